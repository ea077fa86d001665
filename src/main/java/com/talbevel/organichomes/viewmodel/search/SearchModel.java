package com.talbevel.organichomes.viewmodel.search;

/**
 * One search result row: the matched name and the image shown beside it.
 */
public class SearchModel {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
