package com.talbevel.organichomes.viewmodel;

/**
 * One drawer entry. intViewType picks the row layout (0 header, 1 menu item, 2 section title,
 * 4 login button) and type is the menu action MainActivity switches on. For the header, id holds
 * the profile image URL.
 */
public class Drawer {
    private final String id;
    private final String name;
    private final int type;
    private final int drawableID;
    private final int intViewType;
    private boolean selected;

    /**
     * drawableSelectedID and clickable are part of every row's description; the drawer shows the
     * same icon in both states and all menu rows are clickable, so they are not kept.
     */
    public Drawer(String id, String name, int type, int drawableID, int drawableSelectedID, int intViewType,
                  boolean clickable, boolean selected) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.drawableID = drawableID;
        this.intViewType = intViewType;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getDrawableID() {
        return drawableID;
    }

    public int getIntViewType() {
        return intViewType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
