/*
 * The example: one screen that uses the library as an app would, in the theme named by the
 * Intent's "theme" extra (Material3 or Cupertino).
 */
package zone.ien.utils.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import zone.ien.hig.adaptive.Theme
import zone.ien.utils.adaptive.component.AdaptiveBackButton
import zone.ien.utils.adaptive.dialog.AlertDialog
import zone.ien.utils.adaptive.screen.AdaptiveTopAppBarScaffold
import zone.ien.utils.adaptive.section.AdaptiveLinkIcon
import zone.ien.utils.adaptive.theme.GeneratedAdaptiveTheme
import zone.ien.utils.adaptive.view.AdaptiveNavigationBar
import zone.ien.utils.adaptive.view.AsteriskTextWrapper
import zone.ien.utils.adaptive.view.NavigationBarItem
import zone.ien.utils.adaptive.wrapper.RootWrapper
import zone.ien.utils.hig.view.textfield.HigTextFieldClearButton
import zone.ien.utils.icon.IconData
import zone.ien.utils.ui.menu.ActionMenuItem

class ExampleActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme.valueOf is case-sensitive and throws IllegalArgumentException for a name that
        // matches no entry, so "Cupertino" selects Theme.Cupertino while "cupertino" fails; only a
        // missing extra falls back to Material3.
        val theme = Theme.valueOf(intent.getStringExtra("theme") ?: Theme.Material3.name)
        // The theme is read once, before setContent, so changing the Intent afterwards has no
        // effect on the screen.
        setContent {
            // useDarkTheme is fixed to false, so the theme asks for its light variant whatever the
            // device setting is.
            GeneratedAdaptiveTheme(target = theme, useDarkTheme = false) {
                // The tab index points into the items list of the navigation bar below: 0 is Home,
                // 1 Profile, 2 Settings. Like the two states after it, it lives in remember, not
                // rememberSaveable, so it resets when the activity is recreated.
                var tab by remember { mutableIntStateOf(0) }
                // The query starts non-empty so the clear button is visible at launch; pressing it
                // sets "", which hides the button.
                var query by remember { mutableStateOf("adaptive") }
                // Set by the Delete button and cleared by both dialog actions, so the dialog's
                // visibility is driven only by this state.
                var dialogVisible by remember { mutableStateOf(false) }
                // The scaffold receives recordBackdrop as its modifier, while the back button is
                // given a separate rememberLayerBackdrop of its own.
                RootWrapper { recordBackdrop ->
                    AdaptiveTopAppBarScaffold(
                        modifier = recordBackdrop,
                        title = { Text("Example") },
                        navigationIcon = { AdaptiveBackButton(backdrop = rememberLayerBackdrop(), onClick = ::finish) },
                        actions = listOf(
                            ActionMenuItem.IconMenuItem.AlwaysShown("Search", IconData.Vector(Icons.Filled.Search), {}),
                            ActionMenuItem.IconMenuItem.ShownIfRoom("Alerts", IconData.Vector(Icons.Filled.Notifications), {}, badge = 3),
                            ActionMenuItem.IconMenuItem.ShownIfRoom("Share", IconData.Vector(Icons.Filled.Share), {}),
                            ActionMenuItem.NeverShown("About", {}),
                        ),
                        primaryAction = ActionMenuItem.IconMenuItem.AlwaysShown("Add", IconData.Vector(Icons.Filled.Add), {}),
                        bottomBar = {
                            AdaptiveNavigationBar(
                                selectedTabIndex = { tab },
                                onTabSelected = { tab = it },
                                items = listOf(
                                    NavigationBarItem("Home", IconData.Vector(Icons.Filled.Home)),
                                    NavigationBarItem("Profile", IconData.Vector(Icons.Filled.Person)),
                                    NavigationBarItem("Settings", IconData.Vector(Icons.Filled.Settings)),
                                ),
                            )
                        },
                    ) { padding, largeTitle ->
                        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            // The scaffold hands over the large title as a slot; calling it first
                            // places it above the rest of the column.
                            largeTitle()
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                // Its content description is one of the strings the run prints,
                                // because that walk collects ContentDescription as well as Text.
                                AdaptiveLinkIcon(icon = IconData.Vector(Icons.Filled.Settings), contentDescription = "Settings")
                                AsteriskTextWrapper { Text("Name") }
                            }
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                // Reads query directly, so this text recomposes on each change,
                                // for example from "Query: adaptive" to "Query: " after clearing.
                                Text("Query: $query")
                                HigTextFieldClearButton(visible = query.isNotEmpty(), onClick = { query = "" })
                            }
                            // Before the dialog opens, this is the only node whose text is exactly
                            // "Delete", which is what the run clicks; once open, the dialog's
                            // confirm button is a second one.
                            Button(onClick = { dialogVisible = true }) { Text("Delete") }
                        }
                        // Passing both onDismiss and textConfirm selects the two-action overload,
                        // whose dismiss and confirm styles default to Cancel and Default. Confirm
                        // only closes the dialog and deletes nothing.
                        AlertDialog(
                            visible = dialogVisible,
                            title = "Delete the item?",
                            textDismiss = "Cancel",
                            onDismiss = { dialogVisible = false },
                            textConfirm = "Delete",
                            onConfirm = { dialogVisible = false },
                        )
                    }
                }
            }
        }
    }
}
