package events

/** Posted (sticky) to make the folders screen reload its rows and counts. */
class LoadFolderEvent
