/*
 * Name, code and image are fixed at construction. Only active can change, and it starts false, so
 * a list marks its chosen entry by flipping flags on the same objects.
 */
package models;

/** One row of the language lists: its name, its locale code, its flag and whether it is chosen. */
public class LanguageItem {
    private final String name;
    private final String code;
    private final int image;
    private boolean active;

    public LanguageItem(String name, String code, int image) {
        this.name = name;
        this.code = code;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getImage() {
        return image;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
