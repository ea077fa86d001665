/*
 * Groups a category id and name, the shop or farmer it belongs to, a view type and lists of
 * product items and list entries, and lets them be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor mirror each other: they write and read the
 * farmer, the view type, two typed lists and two flag bytes in the same order. The other fields
 * are set only through the plain setters and are not carried across a parcel.
 */
package com.talbevel.organichomes.viewmodel.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.viewmodel.home.FarmerModel;
import com.talbevel.organichomes.viewmodel.home.ShopModel;

import java.util.ArrayList;

public class ProductModel implements Parcelable {

    private String catId, catName;
    private ShopModel shopModel;
    private FarmerModel farmerModel;
    private int viewType;

    private ArrayList<ProductItemModel> productItem;
    private ArrayList<ListModel> listModelArrayList;
    boolean isFarmer, isInventory;
    ArrayList<ShopModel> shopModels;

    public ArrayList<ShopModel> getShopModels() {
        return shopModels;
    }

    public void setShopModels(ArrayList<ShopModel> shopModels) {
        this.shopModels = shopModels;
    }

    public ProductModel() {

    }


    /**
     * Reads in exactly the order writeToParcel writes, so adding or moving a field on one side
     * without the other shifts every later read. catId, catName, shopModel and shopModels are not
     * read, so they are null in the recreated object.
     */
    protected ProductModel(Parcel in) {
        farmerModel = in.readParcelable(FarmerModel.class.getClassLoader());
        viewType = in.readInt();
        productItem = in.createTypedArrayList(ProductItemModel.CREATOR);
        listModelArrayList = in.createTypedArrayList(ListModel.CREATOR);
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        isFarmer = in.readByte() != 0;
        isInventory = in.readByte() != 0;
    }

    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }


    public ArrayList<ListModel> getListModelArrayList() {
        return listModelArrayList;
    }

    public void setListModelArrayList(ArrayList<ListModel> listModelArrayList) {
        this.listModelArrayList = listModelArrayList;
    }

    public boolean isInventory() {
        return isInventory;
    }

    public void setInventory(boolean inventory) {
        isInventory = inventory;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public FarmerModel getFarmerModel() {
        return farmerModel;
    }

    public void setFarmerModel(FarmerModel farmerModel) {
        this.farmerModel = farmerModel;
    }

    public ShopModel getShopModel() {
        return shopModel;
    }

    public void setShopModel(ShopModel shopModel) {
        this.shopModel = shopModel;
    }

    public ArrayList<ProductItemModel> getProductItem() {
        return productItem;
    }

    public void setProductItem(ArrayList<ProductItemModel> productItem) {
        this.productItem = productItem;
    }
    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(farmerModel, flags);
        dest.writeInt(viewType);
        // writeTypedList accepts a null list, and createTypedArrayList then returns null, so null
        // and empty lists stay distinct after a round trip.
        dest.writeTypedList(productItem);
        dest.writeTypedList(listModelArrayList);
        dest.writeByte((byte) (isFarmer ? 1 : 0));
        dest.writeByte((byte) (isInventory ? 1 : 0));
    }

    public boolean isFarmer() {
        return isFarmer;
    }

    public void setFarmer(boolean farmer) {
        isFarmer = farmer;
    }

}
