package com.talbevel.filepicker;

/**
 * One row of the file chooser: a file, a folder or the ".." parent entry. Rows sort by name,
 * ignoring case.
 */
public class Option implements Comparable<Option> {
    private String name;
    private String data;
    private String path;
    private boolean folder;
    private boolean parent;

    public Option(String name, String data, String path, boolean folder, boolean parent) {
        this.name = name;
        this.data = data;
        this.path = path;
        this.folder = folder;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    /**
     * The second line of the row: "Folder", the file size or "Parent Directory".
     */
    public String getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public boolean isFolder() {
        return folder;
    }

    public boolean isParent() {
        return parent;
    }

    @Override
    public int compareTo(Option option) {
        return name.toLowerCase().compareTo(option.getName().toLowerCase());
    }
}
