package ui.permission

/** Told the position of the folder row the user picks. */
typealias ChooseFolderListener = (Int) -> Unit
