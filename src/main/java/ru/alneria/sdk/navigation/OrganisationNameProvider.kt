/*
 * Publishes the title of the directory object whose id was last passed to updateObjectId, through
 * the read-only name channel. A changed id closes any earlier search and starts a search by that
 * id with a smart search manager built from the DGis context. The result's title, or null on
 * error, missing object or null id, then becomes the channel value.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.DGis
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Future
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.directory.DirectoryObject
import ru.alneria.sdk.directory.SearchManager

@Suppress("UnusedPrivateMember")
internal class OrganisationNameProvider {
    private val _name: MutableStatefulChannel<String?> = MutableStatefulChannel(null)
    val name: StatefulChannel<String?>
        get() = _name

    private var objectId: DgisObjectId? = null
    private var searchFuture: Future<DirectoryObject?>? = null

    fun updateObjectId(id: DgisObjectId?) {
        // An unchanged id returns early, so a search that is still running is neither closed nor
        // restarted.
        if (objectId == id) return

        objectId = id
        updateName(id)
    }

    private fun updateName(id: DgisObjectId?) {
        // Only the newest search is kept in searchFuture, and the one it replaces is closed here
        // first.
        searchFuture?.close()

        if (id != null) {
            val future = SearchManager.createSmartManager(DGis.context()).searchByDirectoryObjectId(id)
            searchFuture = future
            // A found object yields its title, a null result yields null, and the error callback
            // also resets the name to null.
            future.onComplete(
                { name -> _name.value = name?.title },
                { _name.value = null },
            )
        } else {
            // A null id starts no search and clears the name at once.
            _name.value = null
        }
    }
}
