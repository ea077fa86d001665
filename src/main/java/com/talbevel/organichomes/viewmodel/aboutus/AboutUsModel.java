package com.talbevel.organichomes.viewmodel.aboutus;

/**
 * Texts of the about-us screen: the description, contact e-mail, website and app version.
 */
public class AboutUsModel {
    private String detail;
    private String email;
    private String website;
    private String version;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
