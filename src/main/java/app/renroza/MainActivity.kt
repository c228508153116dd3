package app.renroza

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text

/** The app's one activity: opens the database and shows the coffee list first. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ui.theme.AppTheme { Text(getString(R.string.app_name)) }
        }
    }
}
