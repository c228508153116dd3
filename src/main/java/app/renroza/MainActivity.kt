package app.renroza

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import app.repository.CoffeeDatabaseHolder

/** The app's one activity: opens the database and shows the coffee list first. */
class MainActivity : ComponentActivity() {
    lateinit var database: CoffeeDatabaseHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = CoffeeDatabaseHolder.open(applicationContext)
        setContent {
            ui.theme.AppTheme { Text(getString(R.string.app_name)) }
        }
    }
}
