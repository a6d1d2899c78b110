/*
 * Holds the listing data for one audio file: name, duration text, path, type, size, added date and
 * timestamp. It also keeps two independent selection markers, an int state from the three
 * TYPE_SELECT constants and a boolean flag, plus an optional GradientDrawable. The copy
 * constructor builds a separate instance from an existing one, though not every field carries
 * over.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile;

import android.graphics.drawable.GradientDrawable;

public class MusicsModelYakin {

    /**
     * One of three selection states stored in typeSelect; only these values are declared, but
     * setTypeSelect accepts any int.
     */
    public static final int TYPE_SELECT_AN = 0;

    public static final int TYPE_SELECT_CHUA_CHON = 1;

    public static final int TYPE_SELECT_CHON = 2;
    private String nameFile;
    private String timeLong;
    private String typeFile = "";
    private String mPath;
    private long timeDate = 0l;
    private long dateAdd = 0l;

    private int typeSelect = TYPE_SELECT_AN;

    private String sizeFile;
    private boolean isSelect = false;

    private GradientDrawable colorAvaText = null;

    public int getTypeSelect() {
        return typeSelect;
    }


    public GradientDrawable getColorAvaText() {
        return colorAvaText;
    }

    public long getTimeDate() {
        return timeDate;
    }

    public long getDateAdd() {
        return dateAdd;
    }

    /**
     * This flag is separate from typeSelect, and setting one does not change the other.
     */
    public void setSelected(boolean b) {
        isSelect = b;
    }

    public boolean getSelected() {
        return isSelect;
    }

    public void setTimeDate(long timeDate) {
        this.timeDate = timeDate;
    }

    public void setDateAdd(long dateAdd) {
        this.dateAdd = dateAdd;
    }

    public void setColorAvaText(GradientDrawable colorAvaText) {
        this.colorAvaText = colorAvaText;
    }

    /**
     * The field initialisers and the resets below are overwritten for every field the arguments
     * cover. timeDate stays 0 and colorAvaText stays null, so callers that need them must use
     * their setters afterwards.
     */
    public MusicsModelYakin(String nameFile, String timeLong, String mPath, String typeFile, String sizeFile, long dateAdd, int typeSelect, boolean isSelect) {
        this.typeFile = "";
        this.timeDate = 0l;
        this.dateAdd = 0l;
        this.typeSelect = 0;
        this.isSelect = false;
        this.colorAvaText = null;
        this.nameFile = nameFile;
        this.timeLong = timeLong;
        this.mPath = mPath;
        this.typeFile = typeFile;
        this.sizeFile = sizeFile;
        this.typeSelect = typeSelect;
        this.dateAdd = dateAdd;
        this.isSelect = isSelect;
    }

    /**
     * Copies the same eight fields the main constructor takes; timeDate and colorAvaText are not
     * copied and start at 0 and null in the new instance. The strings are shared references, which
     * is harmless because String is immutable.
     */
    public MusicsModelYakin(MusicsModelYakin musicsModelYakin) {
        this.typeFile = "";
        this.timeDate = 0l;
        this.dateAdd = 0l;
        this.typeSelect = 0;
        this.isSelect = false;
        this.colorAvaText = null;
        this.nameFile = musicsModelYakin.nameFile;
        this.timeLong = musicsModelYakin.timeLong;
        this.mPath = musicsModelYakin.mPath;
        this.typeFile = musicsModelYakin.typeFile;
        this.sizeFile = musicsModelYakin.sizeFile;
        this.typeSelect = musicsModelYakin.typeSelect;
        this.dateAdd = musicsModelYakin.dateAdd;
        this.isSelect = musicsModelYakin.isSelect;
    }


    /**
     * Returns the same int as getTypeSelect, despite the boolean-style name.
     */
    public int isTypeSelect() {
        return typeSelect;
    }

    public void setTypeSelect(int typeSelect) {
        this.typeSelect = typeSelect;
    }

    public String getSizeFile() {
        return sizeFile;
    }

    public void setSizeFile(String sizeFile) {
        this.sizeFile = sizeFile;
    }

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public String getmPath() {
        return mPath;
    }

    public void setmPath(String mPath) {
        this.mPath = mPath;
    }

    public String getTypeFile() {
        return typeFile;
    }

    public void setTypeFile(String typeFile) {
        this.typeFile = typeFile;
    }
}
