/*
 * Observable cart line and order-summary model whose getters feed Android data binding. Setting a
 * quantity drives a chain: setQty normalizes the text, setPrice stores quantity times the per-unit
 * dbPrice, and setTaxAmount derives the tax amount from that price and the tax percentage.
 * Order-level figures (subTotal, deliveryCharges, totalPayable) are stored separately and combined
 * by updateCharges. Methods ending in String format amounts through AppConstant.getFormattedPrice.
 * Because derived values are computed when a value is set, dbPrice, tax and the decimal flag must
 * be set before the quantity.
 */
package com.talbevel.organichomes.viewmodel.cart;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.viewmodel.address.AddressModel;

import java.text.DecimalFormat;

public class CartModel extends BaseObservable {

    private String id;
    private String productId;
    private String categoryId;
    private String image;
    private String name;
    /**
     * Kept as the raw entered text; getDoubleQty parses it when a number is needed.
     */
    private String qty;
    private String productInventoryId;
    private String retailerUom;
    private String retailerUomId;
    private String uomId;
    private String uomName;
    private int viewType;
    private String address;
    private boolean isShippingAddress,isDecimalAllowed;
    private boolean isCod = false ;
    private double tax,taxAmount;
    private double totalPayable;
    private double deliveryCharges;
    /**
     * dbPrice is the per-unit price; price is the line price, recomputed from quantity and dbPrice
     * on every setQty, so a direct setPrice lasts only until the next quantity change.
     */
    private double dbPrice,price,total,subTotal;
    /**
     * discAmount is stored per unit; getDiscAmount scales it by quantity, while
     * getDiscountedAmount and getDiscAmountString use it unscaled.
     */
    private double discPercentage,discAmount;
    private double availableQty;
    private double sourceMultiplier,targetMultiplier;
    private double baseMoq;

    private AddressModel addressModel;


    @Bindable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        notifyChange();
    }
    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange();
    }
    @Bindable
    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
        notifyChange();
    }
    @Bindable
    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
        notifyChange();
    }
    @Bindable
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        notifyChange();
    }

    public int getViewType() {
        return viewType;
    }
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    @Bindable
    public String getImage() {
        return  image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    @Bindable
    public String getName() {
        return  name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(100);

    }
    @Bindable
    public double getAvailableQty() {
        // Returns the converted value rather than the stored one, so sourceMultiplier and
        // targetMultiplier must be set before this is read.
        return getConvertedAvailableQty();
    }

    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
        notifyPropertyChanged(16);
    }
    public double getConvertedAvailableQty(){
       // The target multiplier is passed before the source multiplier; keep that argument order if
       // either side changes.
       return AppConstant.getSiUnitConvertedData(availableQty,getTargetMultiplier(),getSourceMultiplier());
    }

    @Bindable
    public String getQty() {
        return  qty;
    }

    public double getDoubleQty() {
        // Null or whitespace-only text counts as zero; any other text must parse as a double or a
        // NumberFormatException is thrown.
        if(qty != null && qty.trim().length() > 0) {
            return Double.parseDouble(qty);
        }else {
            return 0;
        }
    }

    public void setQty(String qty) {
        // qty must not be null, since isEmpty is called on it. When decimals are not allowed the
        // text is parsed and truncated toward zero, so "2.7" becomes "2" and "-1.5" becomes "-1";
        // an empty string is kept and later reads as zero.
        if (!isDecimalAllowed() && !qty.isEmpty()){
            this.qty = String.valueOf((int) Double.parseDouble(qty));
        }else {
            this.qty = qty;
        }

        // Recomputes the line price from the normalized quantity, e.g. quantity "3" with dbPrice
        // 40 gives price 120, and setPrice then refreshes taxAmount; dbPrice and tax set later are
        // not picked up until the next setQty.
        setPrice(getDoubleQty() * getDbPrice());
        notifyPropertyChanged(98);
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        setTaxAmount();
        notifyPropertyChanged(154);
    }

    public  String costPrice(){
        return AppConstant.getFormattedPrice(getPrice(),false);
    }

    public double getDbPrice() {
        return dbPrice;
    }

    public void setDbPrice(double dbPrice) {
        this.dbPrice = dbPrice;
    }

    @Bindable
    public String getProductInventoryId() {
        return productInventoryId;
    }

    public void setProductInventoryId(String productInventoryId) {
        this.productInventoryId = productInventoryId;
        notifyPropertyChanged(189);
    }

    @Bindable
    public String getRetailerUom() {
        return retailerUom;
    }

    public void setRetailerUom(String retailerUom) {
        this.retailerUom = retailerUom;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getRetailerUomId() {
        return retailerUomId;
    }

    public void setRetailerUomId(String retailerUomId) {
        this.retailerUomId = retailerUomId;
        notifyPropertyChanged(39);
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public String getTaxAmountString(){
        return AppConstant.getFormattedPrice(taxAmount,false);
    }

    @Bindable
    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount() {
        // Uses the current price and tax percentage; setTax alone does not rerun this, so call
        // setPrice or setQty after changing the tax.
        taxAmount = AppConstant.convertPercentageToAmount(getPrice(),getTax());
    }


    public String getDiscPercentageString(){
        // The raw double is concatenated, so 10 prints as "10.0", followed by the localized
        // R.string.off text read through the BaseAppClass instance.
        return " ("+getDiscPercentage() + " % "+ BaseAppClass.getInstance().getApplicationContext().getString(R.string.off) +")";
    }
    public double getDiscPercentage() {
        return discPercentage;
    }

    public void setDiscPercentage(double discPercentage) {
        this.discPercentage = discPercentage;
    }

    public String discountedPricePerUom(){
        // The quantity-scaled discount is taken off the line price, e.g. price 120, per-unit
        // discount 5 and quantity 3 give 105, then " / " and the uom name are appended.
        return AppConstant.getFormattedPrice(getPrice() - getDiscAmount(),false) +" / " + getUomName();
    }
    public String discountedPrice(){
        return AppConstant.getFormattedPrice(getPrice() - getDiscAmount(),false);
    }
    public String getDiscAmountString(){
        return AppConstant.getFormattedPrice(discAmount,false);
    }
    public double getDiscAmount() {
        // E.g. per-unit discount 5 with quantity "3" returns 15.
        return discAmount*getDoubleQty();
    }
    public double getDiscountedAmount() {
        return discAmount;
    }

    public void setDiscAmount(double discAmount) {
        this.discAmount = discAmount;
    }

    /**
     * Sets the tax amount directly; the next setPrice or setQty replaces it with the computed
     * value.
     */
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTotalString(){
        return AppConstant.getFormattedPrice(total,false);
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getSubTotalString(){
        return  AppConstant.getFormattedPrice(subTotal,false);
    }
    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public String  getTotalPayableString(){
        return AppConstant.getFormattedPrice(totalPayable,false);
    }
    public String getDeliveryChargesString(){
        return AppConstant.getFormattedPrice(deliveryCharges,false);
    }
    @Bindable
    public double getTotalPayable() {
        return totalPayable;
    }

    public void setTotalPayable(double totalPayable) {
        this.totalPayable = totalPayable;
        notifyChange();
    }

    public double getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(double deliveryCharges) {
       this.deliveryCharges = deliveryCharges;
    }

    public String getAddress() {
        // Built from addressModel, not from the address field; a null model gives an empty string,
        // otherwise door number, street, city, state, country and zip code are joined with commas.
        return getAddressModel() == null? "":getAddressModel().getDoorNo()+","+getAddressModel().getStreet() + "," + getAddressModel().getCity() + "," +getAddressModel().getState() + "," + getAddressModel().getCountry() + "," +getAddressModel().getZipCode() ;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public boolean isShippingAddress() {
        return isShippingAddress;
    }
    public void updateCharges(double deliveryCharges) {
        setDeliveryCharges(deliveryCharges);
        // subTotal and taxAmount must be current before this runs; e.g. subTotal 200, taxAmount 10
        // and deliveryCharges 30 give totalPayable 240, and setTotalPayable notifies all bound
        // properties.
        setTotalPayable(getSubTotal() + getTaxAmount() + getDeliveryCharges() );
    }
    public void setShippingAddress(boolean shippingAddress) {
        isShippingAddress = shippingAddress;
    }


    public double getPriceWithoutDeliveryCharge() {
        // With the figures above this returns 240 - 30 = 210; it reflects whatever totalPayable
        // was last set, by updateCharges or directly.
        return getTotalPayable() - getDeliveryCharges();
    }

    public boolean isCod() {
        return isCod;
    }

    public void setCod(boolean cod) {
        isCod = cod;
    }
    public double getSourceMultiplier() {
        return sourceMultiplier;
    }

    public void setSourceMultiplier(double sourceMultiplier) {
        this.sourceMultiplier = sourceMultiplier;
    }

    public double getTargetMultiplier() {
        return targetMultiplier;
    }

    public void setTargetMultiplier(double targetMultiplier) {
        this.targetMultiplier = targetMultiplier;
    }

    public boolean isDecimalAllowed() {
        return isDecimalAllowed;
    }

    public void setDecimalAllowed(boolean decimalAllowed) {
        isDecimalAllowed = decimalAllowed;
    }

    public double getBaseMoq() {
        return baseMoq;
    }
    public void setBaseMoq(double baseMoq) {
        this.baseMoq = baseMoq;
    }

    /**
     * Always two decimal places with at least one integer digit, so 3.5 becomes "3.50".
     */
    public DecimalFormat df = new DecimalFormat("0.00");
}
