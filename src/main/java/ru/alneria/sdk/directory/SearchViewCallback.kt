package ru.alneria.sdk.directory

/**
 * All methods have empty defaults, so implementers override only the events they need.
 */
interface SearchViewCallback {
    // The callback method called when search is closed
    fun searchClosed() {}

    // The callback method called when search is aborted
    fun searchAborted() {}

    // The callback method called when search completed successfully
    fun searchCompletedSuccessfully(items: List<DirectoryObject>) {}

    // The callback method called when search completed with exception
    fun searchCompletedWithException(message: String) {}

    // The callback method called when a directory object is chosen
    fun directoryObjectChosen(obj: DirectoryObject) {}
}
