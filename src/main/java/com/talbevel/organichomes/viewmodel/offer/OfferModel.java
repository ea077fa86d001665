package com.talbevel.organichomes.viewmodel.offer;

/**
 * One offer row: its discount title, detail text, coupon code and image, plus the row view type.
 */
public class OfferModel {

    private int viewType;
    private String discount;
    private String detail;
    private String code;
    private String image;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
