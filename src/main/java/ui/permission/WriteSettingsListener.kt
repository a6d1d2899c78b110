package ui.permission

/** What the ringtone dialog's host hears back; the player needs nothing from it. */
interface WriteSettingsListener
