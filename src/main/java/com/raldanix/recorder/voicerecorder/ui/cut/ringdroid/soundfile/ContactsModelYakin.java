/*
 * Holds a contact's display name and ID as filled by getContactsYakin's query.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile;

public class ContactsModelYakin {
    public String mName;
    public String mContactId;

    public ContactsModelYakin(String name, String contactId) {
        mName = name;
        mContactId = contactId;
    }
}
