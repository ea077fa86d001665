/*
 * Maps names to int constants, one public static final field per name, with no methods or state.
 */
package com.talbevel.organichomes;

public class BR {
    /**
     * Names that differ only in the case of the first letter are separate fields with different
     * values: AddressListModel is 97 while addressListModel is 116.
     */
    public static final int AddressListModel = 97;
    public static final int AdminFarmerListModel = 42;
    public static final int AdminFarmerModel = 11;
    public static final int AdminZoneModel = 75;
    public static final int AttachmentItem = 151;
    public static final int CartListModel = 142;
    public static final int CartModel = 131;
    public static final int ContactListModel = 61;
    public static final int ContactModel = 270;
    public static final int DocumentDetail = 62;
    public static final int FarmerItemListModel = 186;
    public static final int FarmerListModel = 73;
    public static final int FarmerModel = 124;
    public static final int FarmerOrderListModel = 153;
    public static final int FarmerOrderModel = 33;
    public static final int FavouriteListModel = 128;
    public static final int FavouriteModel = 266;
    public static final int FeedbackModel = 130;
    public static final int HomeModel = 250;
    public static final int InventoryListModel = 194;
    public static final int InventoryModel = 1;
    public static final int InventoryPagerModel = 231;
    public static final int InventoryProductListModel = 8;
    public static final int InventoryProductRowModel = 122;
    public static final int LocationModel = 254;
    public static final int LocationRowModel = 101;
    public static final int MasterData = 60;
    public static final int OrderListModel = 4;
    public static final int OrderModel = 65;
    public static final int OrederRowModel = 202;
    public static final int ProductItemModel = 213;
    public static final int ProductListModel = 12;
    public static final int ProductModel = 121;
    public static final int ShopCartModel = 50;
    public static final int ShopItemModel = 224;
    public static final int ShopListModel = 249;
    public static final int ShopModel = 105;
    public static final int TrackingModel = 95;
    public static final int TransportListModel = 74;
    public static final int TransportModel = 206;
    public static final int TransportOrderListModel = 99;
    public static final int TransportOrderModel = 81;
    public static final int TransportOrederRowModel = 31;
    public static final int Vehicle = 78;
    public static final int VehicleListModel = 59;
    public static final int ZoneListModel = 56;
    public static final int ZoneModel = 114;
    /**
     * _all is the only field whose value is 0.
     */
    public static final int _all = 0;
    public static final int aboutUsModel = 140;
    public static final int active = 23;
    public static final int actualSuppliedQty = 265;
    public static final int addLine1 = 251;
    public static final int addline2 = 234;
    public static final int address = 49;
    public static final int addressChange = 163;
    public static final int addressListModel = 116;
    public static final int addressModel = 184;
    public static final int addressType = 90;
    public static final int addressTypeLabel = 187;
    public static final int adminFarmerListModel = 68;
    public static final int adminFarmerModel = 236;
    public static final int adminZoneModel = 132;
    public static final int apiCallActive = 237;
    public static final int apiRunning = 70;
    public static final int appStatusTyp = 82;
    public static final int arrayList = 215;
    public static final int arrayListCity = 57;
    public static final int arrayListLanguage = 169;
    public static final int arrayListSorting = 47;
    public static final int arrayListUser = 247;
    public static final int attachmentItem = 190;
    public static final int attachments = 37;
    public static final int availableQty = 16;
    public static final int baseMOQ = 40;
    public static final int baseProperties = 248;
    public static final int btmVisible = 85;
    public static final int btnText = 257;
    public static final int buttonText = 18;
    public static final int canSwipeToFarmer = 226;
    public static final int capacity = 181;
    public static final int capacityInTons = 198;
    public static final int cartListModel = 67;
    public static final int cartModel = 45;
    public static final int category = 267;
    public static final int categoryId = 269;
    public static final int categoryName = 245;
    public static final int changePass = 146;
    public static final int changed = 106;
    public static final int chatCount = 209;
    public static final int city = 176;
    public static final int cityRowModel = 195;
    public static final int code = 244;
    public static final int conformPass = 218;
    public static final int contactListModel = 182;
    public static final int contactModel = 243;
    public static final int contactNo = 200;
    public static final int contactUsListModel = 161;
    public static final int contactUsModel = 13;
    public static final int contryCode = 143;
    public static final int count = 93;
    public static final int country = 69;
    public static final int createdAt = 80;
    public static final int currentPass = 141;
    public static final int currentPos = 149;
    public static final int description = 110;
    public static final int deviceId = 5;
    public static final int distance = 107;
    public static final int distanceMessage = 268;
    public static final int documentDetail = 221;
    public static final int doorNo = 139;
    public static final int drawer = 261;
    public static final int email = 48;
    public static final int expand = 232;
    public static final int farmer = 138;
    public static final int farmerItemListModel = 225;
    public static final int farmerListModel = 115;
    public static final int farmerListRowModel = 204;
    public static final int farmerModel = 219;
    public static final int farmerOrderListModel = 133;
    public static final int farmerOrderModel = 84;
    public static final int favourite = 193;
    public static final int favouriteListModel = 3;
    public static final int favouriteModel = 208;
    public static final int feedbackModel = 58;
    public static final int fev = 212;
    public static final int hideFilter = 197;
    public static final int hidePrimaryView = 30;
    public static final int hideZoneFarmerName = 113;
    public static final int homeModel = 111;
    public static final int id = 156;
    public static final int image = 87;
    public static final int imageSliderModel = 188;
    public static final int inventory = 112;
    public static final int inventoryListModel = 196;
    public static final int inventoryModel = 26;
    public static final int inventoryPagerModel = 119;
    public static final int inventoryProductListModel = 25;
    public static final int inventoryProductRowModel = 135;
    public static final int isChecked = 96;
    public static final int isfavourite = 27;
    public static final int itemClick = 126;
    public static final int langId = 66;
    public static final int language = 76;
    public static final int languageChange = 79;
    public static final int languageId = 260;
    public static final int lastName = 175;
    public static final int latlongObj = 259;
    public static final int listAttachmentItems = 71;
    public static final int listVehicleLocations = 144;
    public static final int locality = 22;
    public static final int locationModel = 217;
    public static final int locationRowModel = 185;
    public static final int mainActivityModel = 256;
    public static final int mainPrice = 162;
    public static final int mainQty = 235;
    public static final int makePbVisible = 83;
    public static final int makeZoneVisible = 207;
    public static final int masterData = 174;
    /**
     * mobail (7) and mobile (127) are two separate fields, kept with these spellings.
     */
    public static final int mobail = 7;
    public static final int mobile = 127;
    public static final int model = 155;
    public static final int more = 191;
    public static final int name = 100;
    public static final int newPass = 21;
    public static final int noDataButtonText = 46;
    public static final int noDataImage = 242;
    public static final int noDataLabel = 63;
    /**
     * noDataLabel (63) and noDataLable (228) are two separate fields with different values.
     */
    public static final int noDataLable = 228;
    public static final int normalizeName = 211;
    public static final int offerListModel = 104;
    public static final int offerModel = 77;
    public static final int orderListModel = 28;
    public static final int orderModel = 55;
    public static final int orederRowModel = 91;
    public static final int otp = 165;
    public static final int page = 103;
    public static final int pass = 20;
    public static final int path = 9;
    public static final int photo = 52;
    public static final int pickUp = 205;
    public static final int price = 154;
    public static final int priceUomId = 271;
    public static final int priceUomList = 167;
    public static final int primary = 172;
    public static final int productCatId = 145;
    public static final int productId = 160;
    public static final int productInventoryId = 189;
    public static final int productItemModel = 171;
    public static final int productListModel = 238;
    public static final int productModel = 2;
    public static final int productName = 150;
    public static final int productPrice = 35;
    public static final int productQty = 170;
    public static final int productType = 255;
    public static final int profileModel = 134;
    public static final int purchaseTax = 183;
    public static final int qty = 98;
    public static final int qtyUomId = 53;
    public static final int receivedQty = 233;
    public static final int rent = 148;
    public static final int rentType = 178;
    public static final int resultsItem = 166;
    public static final int retailerUom = 86;
    public static final int retailerUomId = 39;
    public static final int retailerUomName = 120;
    public static final int rowModelArrayList = 192;
    public static final int search = 41;
    public static final int searchArrayList = 43;
    public static final int searchListModel = 136;
    public static final int searchModel = 102;
    public static final int selected = 220;
    public static final int sent = 230;
    public static final int shopCartModel = 125;
    public static final int shopItemModel = 89;
    public static final int shopListModel = 157;
    public static final int shopModel = 38;
    public static final int show = 109;
    public static final int showButton = 168;
    public static final int signIn = 264;
    public static final int signUpModel = 263;
    public static final int sku = 158;
    public static final int sort = 229;
    public static final int sortingSequence = 227;
    public static final int specialInstruction = 19;
    public static final int state = 17;
    public static final int status = 173;
    public static final int statusCode = 36;
    public static final int stock = 216;
    public static final int strBottomImgTag = 92;
    public static final int street = 117;
    public static final int swipeRefress = 88;
    public static final int tags = 29;
    public static final int taxAmount = 241;
    public static final int tellUS = 239;
    public static final int total = 246;
    public static final int totalInDouble = 72;
    public static final int totalPayable = 32;
    public static final int totalPrice = 177;
    public static final int trackingModel = 10;
    public static final int transportListModel = 123;
    public static final int transportModel = 51;
    public static final int transportOrderListModel = 203;
    public static final int transportOrderModel = 108;
    public static final int transportOrederRowModel = 6;
    public static final int type = 147;
    public static final int unitPrice = 159;
    public static final int uom = 152;
    public static final int uomArrayList = 252;
    public static final int uomId = 164;
    public static final int uomName = 137;
    public static final int updatedAt = 222;
    public static final int userEmail = 44;
    public static final int userId = 54;
    public static final int userMobile = 14;
    public static final int userName = 129;
    public static final int userType = 240;
    /**
     * usetId (258) is a separate field from userId (54).
     */
    public static final int usetId = 258;
    public static final int value = 253;
    public static final int vehicle = 179;
    public static final int vehicleListModel = 15;
    public static final int vehiclesCount = 64;
    public static final int viewType = 34;
    public static final int visible = 223;
    public static final int weight = 94;
    public static final int weightModel = 180;
    public static final int zipCode = 201;
    public static final int zone = 210;
    public static final int zoneFarmerName = 199;
    public static final int zoneId = 214;
    public static final int zoneListModel = 262;
    public static final int zoneModel = 24;
    public static final int zoneName = 118;
}
