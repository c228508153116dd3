/*
 * Lets the person export and import the data through the system document pickers. Each picker
 * result launches a coroutine in the composition's scope. Export builds the JSON text through
 * SuspendFunction kind 0 and writes it out. Import reads the file and hands the text to
 * SuspendFunction kind 1, whose result is shown as the number of coffees imported. The outcome is
 * stored in status and shown under the buttons.
 */
package app.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.repository.CoffeeDatabaseHolder
import data.export.SuspendFunction
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Export writes every coffee with its brews to a JSON file the person chooses; Import reads such a
 * file back in place of all the coffees and brews.
 */
@Composable
fun SettingsScreen(database: CoffeeDatabaseHolder) {
    val resolver = LocalContext.current.contentResolver
    // The scope is tied to the composition, so a transfer still running when the screen leaves is
    // cancelled.
    val scope = rememberCoroutineScope()
    var status by remember { mutableStateOf("") }
    // uri is null when the person cancels the picker, and then nothing runs.
    val exportTo = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) scope.launch {
            // Only an IOException becomes a status message here; any other exception escapes the
            // coroutine.
            status = try {
                // Both DAOs are passed in; the result is cast to String, so the whole document is
                // held in memory before it is written.
                val text = SuspendFunction(database.coffeeDao, database.dao, 0, null).execute() as String
                // The write runs on Dispatchers.IO, and toByteArray encodes the text as UTF-8.
                withContext(Dispatchers.IO) { resolver.openOutputStream(uri)!!.use { it.write(text.toByteArray()) } }
                "Exported"
            } catch (e: IOException) {
                "Export failed: ${e.message}"
            }
        }
    }
    val importFrom = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch {
            status = try {
                // Reads the whole file and decodes it as UTF-8 on Dispatchers.IO; the import call
                // comes afterwards, outside the IO block.
                val text = withContext(Dispatchers.IO) { resolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() } }
                "Imported ${SuspendFunction(database.coffeeDao, database.dao, 1, text).execute()} coffees"
            } catch (e: IOException) {
                "Import failed: ${e.message}"
            } catch (e: IllegalArgumentException) {
                // a document the library's Json refuses (kotlinx SerializationException is one)
                "Import failed: ${e.message}"
            }
        }
    }

    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Settings", style = MaterialTheme.typography.titleLarge)
        // The picker proposes coffees.json as the file name.
        Button(onClick = { exportTo.launch("coffees.json") }) { Text("Export") }
        Button(onClick = { importFrom.launch(arrayOf("application/json")) }) { Text("Import") }
        // status stays empty, and the line stays hidden, until the first transfer ends.
        if (status.isNotEmpty()) Text(status)
    }
}
