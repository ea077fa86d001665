/*
 * Holds fixed JSON response bodies as public static String fields. Each body is one complete
 * document, built by joining quoted lines that carry their own \n escapes. Every document shares
 * one envelope: a code, a message and a data object. The contents of data vary by field; most hold
 * a list array, some also hold a count and a lastSyncDate or syncDate. No code in the class reads,
 * parses or changes the strings. Five fields are final, while SHOP_LIST, FARMER_RES and
 * FARMER_INVENTORY are plain static fields whose value can be reassigned at runtime.
 */
package com.talbevel.organichomes.util;

/**
 * Has no methods or instance fields, so everything is reached statically and an instance would
 * carry no state. Because JSON ignores whitespace between tokens, the mix of tab, four-space and
 * no indentation across the fields has no effect on their parsed content.
 */
public class Rsponce {


    /**
     * Order list with seven fully expanded orders and no count field. Per item, subtotal equals
     * price times quantity, and each order's subTotal is the sum of its item subtotals; total
     * equals subTotal in every order. For example, 5 × 34 = 170 and 10 × 10 = 100 give 270, and
     * 2000 + 343434 + 100 give 345534. Shapes vary between entries: productId and uom are
     * sometimes an id string and sometimes an object, photo and addressType change type, and some
     * address objects hold only fullAddress. A reader of this text meets every one of these forms.
     */
    public static final String TRANSPORT_ORDER = "{\n" +
            "\t\"code\": \"OK\",\n" +
            "\t\"message\": \"Success.\",\n" +
            "\t\"data\": {\n" +
            "\t\t\"list\": [{\n" +
            "\t\t\t\"id\": \"5adda89af646b9340d391cdd\",\n" +
            "\t\t\t\"orderNo\": \"wewe1311wewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5ab4e010b89b116ee69bc40c\",\n" +
            "\t\t\t\t\t\"name\": \"Awesome Cotton Shoes 45442\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"inventoryId\": \"5ad5da804792894d854b40c9\",\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\"price\": 10,\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 10\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": {\n" +
            "\t\t\t\t\"id\": \"5ad5ce21a6c45b1c8a002abd\",\n" +
            "\t\t\t\t\"name\": \"tom smith\",\n" +
            "\t\t\t\t\"firstName\": \"tom\",\n" +
            "\t\t\t\t\"lastName\": \"smith\",\n" +
            "\t\t\t\t\"type\": 6,\n" +
            "\t\t\t\t\"photo\": \"\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"status\": \"5acdc8b6595947307745e01c\",\n" +
            "\t\t\t\"billingAddress\": {\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.84956319999999,\n" +
            "\t\t\t\t\t21.209361299999998]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"doorNo\": \"342\",\n" +
            "\t\t\t\t\"streetName\": \"14, Sample Street\",\n" +
            "\t\t\t\t\"city\": \"Surat\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"addressType\": 1,\n" +
            "\t\t\t\t\"zipCode\": \"395006\",\n" +
            "\t\t\t\t\"addressId\": \"a8e1b355-d193-4acc-bff1-41762437604b\",\n" +
            "\t\t\t\t\"line1\": \"342, 14, Sample Street\",\n" +
            "\t\t\t\t\"line2\": \"Surat, Gujarat, India, 395006\",\n" +
            "\t\t\t\t\"userId\": \"5ad5ce21a6c45b1c8a002abd\",\n" +
            "\t\t\t\t\"doorno\": \"342\",\n" +
            "\t\t\t\t\"updatedBy\": \"5ad5ce21a6c45b1c8a002abd\",\n" +
            "\t\t\t\t\"fullAddress\": \"342, 14, Sample Street, Surat, Gujarat, India, 395006, Surat, Gujarat, India, 395006\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"shippingAddress\": {\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.84956319999999,\n" +
            "\t\t\t\t\t21.209361299999998]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"doorNo\": \"342\",\n" +
            "\t\t\t\t\"streetName\": \"14, Sample Street\",\n" +
            "\t\t\t\t\"city\": \"Surat\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"addressType\": 1,\n" +
            "\t\t\t\t\"zipCode\": \"395006\",\n" +
            "\t\t\t\t\"addressId\": \"a8e1b355-d193-4acc-bff1-41762437604b\",\n" +
            "\t\t\t\t\"line1\": \"342, 14, Sample Street\",\n" +
            "\t\t\t\t\"line2\": \"Surat, Gujarat, India, 395006\",\n" +
            "\t\t\t\t\"userId\": \"5ad5ce21a6c45b1c8a002abd\",\n" +
            "\t\t\t\t\"doorno\": \"342\",\n" +
            "\t\t\t\t\"updatedBy\": \"5ad5ce21a6c45b1c8a002abd\",\n" +
            "\t\t\t\t\"fullAddress\": \"342, 14, Sample Street, Surat, Gujarat, India, 395006, Surat, Gujarat, India, 395006\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"assignedTransport\": \"5ab4cc6c2aa0c5659ec4205a\",\n" +
            "\t\t\t\"subTotal\": 10,\n" +
            "\t\t\t\"total\": 10,\n" +
            "\t\t\t\"distance\": 0.22899999999999998,\n" +
            "\t\t\t\"createdAt\": \"2018-04-23T09:34:18.990Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-24T11:54:15.002Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5adafe4da807aa42006d2254\",\n" +
            "\t\t\t\"orderNo\": \"wewe1305wewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5abdcacf090d57207fc4ef79\",\n" +
            "\t\t\t\t\t\"name\": \"Awesome Metal Chips 16076\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"uom\": {\n" +
            "\t\t\t\t\t\"isSIBaseUnit\": false,\n" +
            "\t\t\t\t\t\"baseUnitMultiplier\": 1,\n" +
            "\t\t\t\t\t\"unit\": \"5aaa8465ee141a0aedcdcc0d\",\n" +
            "\t\t\t\t\t\"class\": \"5a80168562289e5454a4aa22\",\n" +
            "\t\t\t\t\t\"unitNormalization\": \"nos\",\n" +
            "\t\t\t\t\t\"classNormalization\": \"mass\",\n" +
            "\t\t\t\t\t\"createdAt\": \"2018-03-20T10:33:35.729Z\",\n" +
            "\t\t\t\t\t\"updatedAt\": \"2018-03-20T10:33:35.729Z\",\n" +
            "\t\t\t\t\t\"id\": \"5ab0e37feed583108a6f3f2f\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"inventoryId\": \"5ad718269a12314971e851aa\",\n" +
            "\t\t\t\t\"quantity\": 5,\n" +
            "\t\t\t\t\"price\": 34,\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 170\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5ab4e010b89b116ee69bc40c\",\n" +
            "\t\t\t\t\t\"name\": \"Awesome Cotton Shoes 45442\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"uom\": {\n" +
            "\t\t\t\t\t\"isSIBaseUnit\": true,\n" +
            "\t\t\t\t\t\"unit\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\t\"class\": \"5a80168562289e5454a4aa22\",\n" +
            "\t\t\t\t\t\"baseUnitMultiplier\": 1,\n" +
            "\t\t\t\t\t\"unitNormalization\": \"kg\",\n" +
            "\t\t\t\t\t\"classNormalization\": \"mass\",\n" +
            "\t\t\t\t\t\"createdAt\": \"2018-03-20T10:33:18.494Z\",\n" +
            "\t\t\t\t\t\"updatedAt\": \"2018-04-13T06:13:22.634Z\",\n" +
            "\t\t\t\t\t\"id\": \"5ab0e36eeed583108a6f3f2d\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"inventoryId\": \"5ad5da804792894d854b40c9\",\n" +
            "\t\t\t\t\"quantity\": 10,\n" +
            "\t\t\t\t\"price\": 10,\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 100\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": {\n" +
            "\t\t\t\t\"id\": \"5adae1431326ba3a3d1bb74d\",\n" +
            "\t\t\t\t\"name\": \"John Doe\",\n" +
            "\t\t\t\t\"firstName\": \"John\",\n" +
            "\t\t\t\t\"lastName\": \"Doe\",\n" +
            "\t\t\t\t\"type\": 5,\n" +
            "\t\t\t\t\"photo\": {}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"status\": \"5acdc8a2595947307745e01b\",\n" +
            "\t\t\t\"billingAddress\": {\n" +
            "\t\t\t\t\"zipCode\": \"395006\",\n" +
            "\t\t\t\t\"addressType\": 4,\n" +
            "\t\t\t\t\"doorNo\": \"80\",\n" +
            "\t\t\t\t\"streetName\": \"Example Residency, Sample Area, Surat, Gujarat 395006, India\",\n" +
            "\t\t\t\t\"city\": \"Surat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"line1\": \"80, Example Residency, Sample Area, Surat, Gujarat 395006, India\",\n" +
            "\t\t\t\t\"line2\": \"Surat, Gujarat, India, 395006\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.84927930000003,\n" +
            "\t\t\t\t\t21.2097258]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"addressId\": \"c3c2584d-004f-4364-a3b1-c8440caee6a1\",\n" +
            "\t\t\t\t\"fullAddress\": \"80, Example Residency, Sample Area, Surat, Gujarat 395006, India, Surat, Gujarat, India, 395006, Surat, Gujarat, India, 395006\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"shippingAddress\": {\n" +
            "\t\t\t\t\"zipCode\": \"395006\",\n" +
            "\t\t\t\t\"addressType\": 4,\n" +
            "\t\t\t\t\"doorNo\": \"80\",\n" +
            "\t\t\t\t\"streetName\": \"Example Residency, Sample Area, Surat, Gujarat 395006, India\",\n" +
            "\t\t\t\t\"city\": \"Surat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"line1\": \"80, Example Residency, Sample Area, Surat, Gujarat 395006, India\",\n" +
            "\t\t\t\t\"line2\": \"Surat, Gujarat, India, 395006\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.84927930000003,\n" +
            "\t\t\t\t\t21.2097258]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"addressId\": \"c3c2584d-004f-4364-a3b1-c8440caee6a1\",\n" +
            "\t\t\t\t\"fullAddress\": \"80, Example Residency, Sample Area, Surat, Gujarat 395006, India, Surat, Gujarat, India, 395006, Surat, Gujarat, India, 395006\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"assignedTransport\": \"5ab4cc6c2aa0c5659ec4205a\",\n" +
            "\t\t\t\"zone\": \"5ad0d587a381a2137a25391e\",\n" +
            "\t\t\t\"subTotal\": 270,\n" +
            "\t\t\t\"total\": 270,\n" +
            "\t\t\t\"distance\": 0.22920000000000001,\n" +
            "\t\t\t\"createdAt\": \"2018-04-21T09:03:09.692Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-24T10:04:45.036Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ad9d2ccaf594b74306c8cb1\",\n" +
            "\t\t\t\"orderNo\": \"wewe1304wewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"inventoryId\": \"5ad718269a12314971e851aa\",\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5abdcacf090d57207fc4ef79\",\n" +
            "\t\t\t\t\t\"name\": \"Awesome Metal Chips 16076\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"price\": 34,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5aaa8465ee141a0aedcdcc0d\",\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 34\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": {\n" +
            "\t\t\t\t\"id\": \"5ad9b84c85c9ac5cea1370ba\",\n" +
            "\t\t\t\t\"name\": \"ann lee\",\n" +
            "\t\t\t\t\"firstName\": \"ann\",\n" +
            "\t\t\t\t\"lastName\": \"lee\",\n" +
            "\t\t\t\t\"type\": 5,\n" +
            "\t\t\t\t\"photo\": {\n" +
            "\t\t\t\t\t\"name\": \"Test\",\n" +
            "\t\t\t\t\t\"path\": \"drawable://2130838033\"\n" +
            "\t\t\t\t}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"status\": \"5acdc882595947307745e019\",\n" +
            "\t\t\t\"billingAddress\": {\n" +
            "\t\t\t\t\"addressId\": \"48da7fac-39a8-4bc9-88f1-273f02b73dce\",\n" +
            "\t\t\t\t\"doorNo\": \"s\",\n" +
            "\t\t\t\t\"streetName\": \"s\",\n" +
            "\t\t\t\t\"city\": \"c\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"line1\": \"s, s\",\n" +
            "\t\t\t\t\"line2\": \"c, Gujarat, India, 123456\",\n" +
            "\t\t\t\t\"zipCode\": \"123456\",\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"addressType\": \"4\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.849105,\n" +
            "\t\t\t\t\t21.209827]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"fullAddress\": \"s, s, c, Gujarat, India, 123456, c, Gujarat, India, 123456\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"shippingAddress\": {\n" +
            "\t\t\t\t\"addressId\": \"48da7fac-39a8-4bc9-88f1-273f02b73dce\",\n" +
            "\t\t\t\t\"doorNo\": \"s\",\n" +
            "\t\t\t\t\"streetName\": \"s\",\n" +
            "\t\t\t\t\"city\": \"c\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"line1\": \"s, s\",\n" +
            "\t\t\t\t\"line2\": \"c, Gujarat, India, 123456\",\n" +
            "\t\t\t\t\"zipCode\": \"123456\",\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"addressType\": \"4\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.849105,\n" +
            "\t\t\t\t\t21.209827]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"fullAddress\": \"s, s, c, Gujarat, India, 123456, c, Gujarat, India, 123456\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"assignedTransport\": \"5ab4cc6c2aa0c5659ec4205a\",\n" +
            "\t\t\t\"subTotal\": 34,\n" +
            "\t\t\t\"total\": 34,\n" +
            "\t\t\t\"distance\": 0.2293,\n" +
            "\t\t\t\"createdAt\": \"2018-04-20T11:45:16.323Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-24T07:01:56.392Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ad9d103af594b74306c8ca6\",\n" +
            "\t\t\t\"orderNo\": \"wewe1303wewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"inventoryId\": \"5ad718269a12314971e851aa\",\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5abdcacf090d57207fc4ef79\",\n" +
            "\t\t\t\t\t\"name\": \"Awesome Metal Chips 16076\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"price\": 34,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5aaa8465ee141a0aedcdcc0d\",\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 34\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": {\n" +
            "\t\t\t\t\"id\": \"5ad9b84c85c9ac5cea1370ba\",\n" +
            "\t\t\t\t\"name\": \"ann lee\",\n" +
            "\t\t\t\t\"firstName\": \"ann\",\n" +
            "\t\t\t\t\"lastName\": \"lee\",\n" +
            "\t\t\t\t\"type\": 5,\n" +
            "\t\t\t\t\"photo\": {\n" +
            "\t\t\t\t\t\"name\": \"Test\",\n" +
            "\t\t\t\t\t\"path\": \"drawable://2130838033\"\n" +
            "\t\t\t\t}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"status\": \"5acdc882595947307745e019\",\n" +
            "\t\t\t\"billingAddress\": {\n" +
            "\t\t\t\t\"addressId\": \"48da7fac-39a8-4bc9-88f1-273f02b73dce\",\n" +
            "\t\t\t\t\"doorNo\": \"s\",\n" +
            "\t\t\t\t\"streetName\": \"s\",\n" +
            "\t\t\t\t\"city\": \"c\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"line1\": \"s, s\",\n" +
            "\t\t\t\t\"line2\": \"c, Gujarat, India, 123456\",\n" +
            "\t\t\t\t\"zipCode\": \"123456\",\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"addressType\": \"4\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.849105,\n" +
            "\t\t\t\t\t21.209827]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"fullAddress\": \"s, s, c, Gujarat, India, 123456, c, Gujarat, India, 123456\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"shippingAddress\": {\n" +
            "\t\t\t\t\"addressId\": \"48da7fac-39a8-4bc9-88f1-273f02b73dce\",\n" +
            "\t\t\t\t\"doorNo\": \"s\",\n" +
            "\t\t\t\t\"streetName\": \"s\",\n" +
            "\t\t\t\t\"city\": \"c\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"line1\": \"s, s\",\n" +
            "\t\t\t\t\"line2\": \"c, Gujarat, India, 123456\",\n" +
            "\t\t\t\t\"zipCode\": \"123456\",\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"addressType\": \"4\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.849105,\n" +
            "\t\t\t\t\t21.209827]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"fullAddress\": \"s, s, c, Gujarat, India, 123456, c, Gujarat, India, 123456\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"assignedTransport\": \"5ab4cc6c2aa0c5659ec4205a\",\n" +
            "\t\t\t\"subTotal\": 34,\n" +
            "\t\t\t\"total\": 34,\n" +
            "\t\t\t\"distance\": 0.2293,\n" +
            "\t\t\t\"createdAt\": \"2018-04-20T11:37:39.511Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-24T07:07:11.161Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ad9d0bcaf594b74306c8c9e\",\n" +
            "\t\t\t\"orderNo\": \"wewe1302wewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"inventoryId\": \"5ad5da804792894d854b40c9\",\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5ab4e010b89b116ee69bc40c\",\n" +
            "\t\t\t\t\t\"name\": \"Awesome Cotton Shoes 45442\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"price\": 10,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 10\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": {\n" +
            "\t\t\t\t\"id\": \"5ad9b84c85c9ac5cea1370ba\",\n" +
            "\t\t\t\t\"name\": \"ann lee\",\n" +
            "\t\t\t\t\"firstName\": \"ann\",\n" +
            "\t\t\t\t\"lastName\": \"lee\",\n" +
            "\t\t\t\t\"type\": 5,\n" +
            "\t\t\t\t\"photo\": {\n" +
            "\t\t\t\t\t\"name\": \"Test\",\n" +
            "\t\t\t\t\t\"path\": \"drawable://2130838033\"\n" +
            "\t\t\t\t}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"status\": \"5acdc8a2595947307745e01b\",\n" +
            "\t\t\t\"billingAddress\": {\n" +
            "\t\t\t\t\"addressId\": \"48da7fac-39a8-4bc9-88f1-273f02b73dce\",\n" +
            "\t\t\t\t\"doorNo\": \"s\",\n" +
            "\t\t\t\t\"streetName\": \"s\",\n" +
            "\t\t\t\t\"city\": \"c\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"line1\": \"s, s\",\n" +
            "\t\t\t\t\"line2\": \"c, Gujarat, India, 123456\",\n" +
            "\t\t\t\t\"zipCode\": \"123456\",\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"addressType\": \"4\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.849105,\n" +
            "\t\t\t\t\t21.209827]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"fullAddress\": \"s, s, c, Gujarat, India, 123456, c, Gujarat, India, 123456\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"shippingAddress\": {\n" +
            "\t\t\t\t\"addressId\": \"48da7fac-39a8-4bc9-88f1-273f02b73dce\",\n" +
            "\t\t\t\t\"doorNo\": \"s\",\n" +
            "\t\t\t\t\"streetName\": \"s\",\n" +
            "\t\t\t\t\"city\": \"c\",\n" +
            "\t\t\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\t\t\"country\": \"India\",\n" +
            "\t\t\t\t\"line1\": \"s, s\",\n" +
            "\t\t\t\t\"line2\": \"c, Gujarat, India, 123456\",\n" +
            "\t\t\t\t\"zipCode\": \"123456\",\n" +
            "\t\t\t\t\"isPrimary\": true,\n" +
            "\t\t\t\t\"addressType\": \"4\",\n" +
            "\t\t\t\t\"location\": {\n" +
            "\t\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t\t72.849105,\n" +
            "\t\t\t\t\t21.209827]\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"fullAddress\": \"s, s, c, Gujarat, India, 123456, c, Gujarat, India, 123456\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"assignedTransport\": \"5ab4cc6c2aa0c5659ec4205a\",\n" +
            "\t\t\t\"subTotal\": 10,\n" +
            "\t\t\t\"total\": 10,\n" +
            "\t\t\t\"distance\": 0.2293,\n" +
            "\t\t\t\"createdAt\": \"2018-04-20T11:36:28.621Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-24T08:27:55.760Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ac33f460718dd54a0066079\",\n" +
            "\t\t\t\"orderNo\": \"wewe1157wewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4bd2b0fd3055ed9e7a2c7\",\n" +
            "\t\t\t\t\"productId\": \"5ab4bd2b0fd3055ed9e7a2c7\",\n" +
            "\t\t\t\t\"price\": 2000,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\"inStock\": false,\n" +
            "\t\t\t\t\"subtotal\": 2000\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4cc642aa0c5659ec41ff5\",\n" +
            "\t\t\t\t\"productId\": \"5ab4cc632aa0c5659ec41ff1\",\n" +
            "\t\t\t\t\"price\": 343434,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 343434\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"inventoryId\": \"5abe09c31e42103776cb8c1b\",\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5abe064f823ca436c06a8560\",\n" +
            "\t\t\t\t\t\"name\": \"Rustic Soft Salad 17761\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"price\": 100,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\"inStock\": false,\n" +
            "\t\t\t\t\"subtotal\": 100\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": {\n" +
            "\t\t\t\t\"id\": \"5ac20a2deacd617acb2f0fa4\",\n" +
            "\t\t\t\t\"name\": \"kevin Roe\",\n" +
            "\t\t\t\t\"firstName\": \"kevin\",\n" +
            "\t\t\t\t\"lastName\": \"Roe\",\n" +
            "\t\t\t\t\"type\": 5,\n" +
            "\t\t\t\t\"photo\": {\n" +
            "\t\t\t\t\t\"name\": \"Test\",\n" +
            "\t\t\t\t\t\"path\": \"drawable://2131231220\"\n" +
            "\t\t\t\t}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"status\": \"5acdc882595947307745e019\",\n" +
            "\t\t\t\"billingAddress\": {\n" +
            "\t\t\t\t\"fullAddress\": \"\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"shippingAddress\": {\n" +
            "\t\t\t\t\"fullAddress\": \"\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"assignedTransport\": \"5ab4cc6c2aa0c5659ec4205a\",\n" +
            "\t\t\t\"subTotal\": 345534,\n" +
            "\t\t\t\"total\": 345534,\n" +
            "\t\t\t\"distance\": 0,\n" +
            "\t\t\t\"createdAt\": \"2018-04-03T08:45:58.263Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-09T09:54:29.388Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ac1e60a5f61244d03cb7cab\",\n" +
            "\t\t\t\"orderNo\": \"wewe1153wewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": \"5ab4cc632aa0c5659ec41ff1\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4cc642aa0c5659ec41ff5\",\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"price\": 0,\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 0\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"quantity\": 123,\n" +
            "\t\t\t\t\"productId\": \"5ab4bd2b0fd3055ed9e7a2c7\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4c081ecec78593f7e1f09\",\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\"price\": 0,\n" +
            "\t\t\t\t\"inStock\": false,\n" +
            "\t\t\t\t\"subtotal\": 0\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5ab4cce0a55c1665fcd06aef\",\n" +
            "\t\t\t\t\t\"name\": \"Handmade Granite Shirt 73774\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4cce1a55c1665fcd06af3\",\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"price\": 0,\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 0\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": {\n" +
            "\t\t\t\t\t\"id\": \"5ab4e495b70f467420087958\",\n" +
            "\t\t\t\t\t\"name\": \"Fantastic Concrete Bacon 17398\"\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4e496b70f46742008795d\",\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\"price\": 0,\n" +
            "\t\t\t\t\"inStock\": true,\n" +
            "\t\t\t\t\"subtotal\": 0\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": {\n" +
            "\t\t\t\t\"id\": \"5a85128b9b6d319e2d36bc46\",\n" +
            "\t\t\t\t\"name\": \"demo carrier\",\n" +
            "\t\t\t\t\"firstName\": \"demo\",\n" +
            "\t\t\t\t\"lastName\": \"carrier\",\n" +
            "\t\t\t\t\"type\": 5,\n" +
            "\t\t\t\t\"photo\": {\n" +
            "\t\t\t\t\t\"name\": \"Test\",\n" +
            "\t\t\t\t\t\"path\": \"images/user/Img_profile_pic-3fb8eec6-1b41-4520-a636-f20d84c29103.jpg\"\n" +
            "\t\t\t\t}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"status\": \"5acdc882595947307745e019\",\n" +
            "\t\t\t\"billingAddress\": {\n" +
            "\t\t\t\t\"fullAddress\": \"\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"shippingAddress\": {\n" +
            "\t\t\t\t\"fullAddress\": \"\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"assignedTransport\": \"5ab4cc6c2aa0c5659ec4205a\",\n" +
            "\t\t\t\"subTotal\": 0,\n" +
            "\t\t\t\"total\": 0,\n" +
            "\t\t\t\"distance\": 0,\n" +
            "\t\t\t\"createdAt\": \"2018-04-02T08:12:58.270Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-04T09:24:27.058Z\"\n" +
            "\t\t}]\n" +
            "\t}\n" +
            "}";

    /**
     * Inventory sync body: data carries a lastSyncDate, a list of two inventory records and a
     * count of 2 that matches the list length. Each record links productId, categoryId and ownerId
     * by id string and holds a deviceId. Its wholesalePrice has a numeric price and quantity, each
     * with its own unit-of-measure id in priceUom and quantityUom. location is a GeoJSON Point, so
     * coordinates lists longitude before latitude. The two records order their keys differently,
     * which JSON object semantics ignore. Timestamps are ISO-8601 UTC strings with milliseconds.
     */
    public static final String SYNC_INVENTORY = "{\n" +
            "\t\"code\": \"OK\",\n" +
            "\t\"message\": \"Success.\",\n" +
            "\t\"data\": {\n" +
            "\t\t\"lastSyncDate\": \"2018-04-23T04:27:50.640Z\",\n" +
            "\t\t\"list\": [{\n" +
            "\t\t\t\"productId\": \"5ab4dff79aed4d6ec61f59ec\",\n" +
            "\t\t\t\"categoryId\": \"5ab4dff79aed4d6ec61f59ea\",\n" +
            "\t\t\t\"ownerId\": \"5ad8540802dc437d457f12ec\",\n" +
            "\t\t\t\"deviceId\": \"AC1A5227-E4F4-4CEC-991B-C58339A486E2\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 3,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"priceUom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\t\t\t\t\"quantityUom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"location\": {\n" +
            "\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t72.831061,\n" +
            "\t\t\t\t21.17024]\n" +
            "\t\t\t},\n" +
            "\t\t\t\"createdAt\": \"2018-04-19T09:38:45.221Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-23T04:12:34.170Z\",\n" +
            "\t\t\t\"id\": \"5ad863a5b7a876399154197a\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"productId\": \"5aba05b03edb712a34951fdb\",\n" +
            "\t\t\t\"categoryId\": \"5aba05b03edb712a34951fd9\",\n" +
            "\t\t\t\"ownerId\": \"5ad8540802dc437d457f12ec\",\n" +
            "\t\t\t\"deviceId\": \"fa054f99-a87d-422f-9e63-a08842ad27f9\",\n" +
            "\t\t\t\"location\": {\n" +
            "\t\t\t\t\"type\": \"Point\",\n" +
            "\t\t\t\t\"coordinates\": [\n" +
            "\t\t\t\t72.831061,\n" +
            "\t\t\t\t21.17024]\n" +
            "\t\t\t},\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 3,\n" +
            "\t\t\t\t\"quantity\": 43,\n" +
            "\t\t\t\t\"priceUom\": \"5aab51521f107f130f76b9bb\",\n" +
            "\t\t\t\t\"quantityUom\": \"5aab51521f107f130f76b9bb\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"createdAt\": \"2018-04-19T10:53:06.244Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-04-23T04:12:34.172Z\",\n" +
            "\t\t\t\"id\": \"5ad87512b7a8763991541a0c\"\n" +
            "\t\t}],\n" +
            "\t\t\"count\": 2\n" +
            "\t}\n" +
            "}";

    /**
     * Order list in compact form: userId is a plain id string, status is the number 1, and
     * billingAddress and shippingAddress are address id strings. In TRANSPORT_ORDER the same
     * fields are expanded objects or status ids. Items here have no subtotal field and only carry
     * price, quantity, uom, inStock and the inventory and product ids. Every order repeats the
     * same orderNo value while its id differs, so id is the only field that tells these entries
     * apart. count sits before list inside data.
     */
    public static final String ORDER_RES = "{\n" +
            "\t\"code\": \"OK\",\n" +
            "\t\"message\": \"Success.\",\n" +
            "\t\"data\": {\n" +
            "\t\t\"count\": 7,\n" +
            "\t\t\"list\": [{\n" +
            "\t\t\t\"id\": \"5ab4e6e132d8ddaf71aedd97\",\n" +
            "\t\t\t\"orderNo\": \"weweNaNwewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4c081ecec78593f7e1f0a\",\n" +
            "\t\t\t\t\"productId\": \"5ab4bdbf2b2e965f83dffd4c\",\n" +
            "\t\t\t\t\"price\": 100,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4d1dff8575a6764daed50\",\n" +
            "\t\t\t\t\"productId\": \"5ab4c5558df53162932afeba\",\n" +
            "\t\t\t\t\"price\": 3434,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5aab51521f107f130f76b9bb\",\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": \"5a85128b9b6d319e2d36bc46\",\n" +
            "\t\t\t\"status\": 1,\n" +
            "\t\t\t\"billingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"shippingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"subTotal\": 3434,\n" +
            "\t\t\t\"total\": 3434\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ab4da3432d8ddaf71aedd8f\",\n" +
            "\t\t\t\"orderNo\": \"weweNaNwewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4c081ecec78593f7e1f0a\",\n" +
            "\t\t\t\t\"productId\": \"5ab4bdbf2b2e965f83dffd4c\",\n" +
            "\t\t\t\t\"price\": 100,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4d1dff8575a6764daed50\",\n" +
            "\t\t\t\t\"productId\": \"5ab4c5558df53162932afeba\",\n" +
            "\t\t\t\t\"price\": 3434,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"uom\": \"5aab51521f107f130f76b9bb\",\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": \"5a85128b9b6d319e2d36bc46\",\n" +
            "\t\t\t\"status\": 1,\n" +
            "\t\t\t\"billingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"shippingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"subTotal\": 3434,\n" +
            "\t\t\t\"total\": 3434\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ab4d97532d8ddaf71aedd8e\",\n" +
            "\t\t\t\"orderNo\": \"weweNaNwewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": \"5ab4bdbf2b2e965f83dffd4c\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4c081ecec78593f7e1f0a\",\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"price\": 100,\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": \"5ab4c5558df53162932afeba\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4d1dff8575a6764daed50\",\n" +
            "\t\t\t\t\"uom\": \"5aab51521f107f130f76b9bb\",\n" +
            "\t\t\t\t\"price\": 3434,\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": \"5a85128b9b6d319e2d36bc46\",\n" +
            "\t\t\t\"status\": 1,\n" +
            "\t\t\t\"billingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"shippingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"subTotal\": 3434,\n" +
            "\t\t\t\"total\": 3434\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ab4d90232d8ddaf71aedd8d\",\n" +
            "\t\t\t\"orderNo\": \"weweNaNwewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": \"5ab4bdbf2b2e965f83dffd4c\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4c081ecec78593f7e1f0a\",\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"price\": 100,\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": \"5ab4c5558df53162932afeba\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4d1dff8575a6764daed50\",\n" +
            "\t\t\t\t\"uom\": \"5aab51521f107f130f76b9bb\",\n" +
            "\t\t\t\t\"price\": 3434,\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": \"5a85128b9b6d319e2d36bc46\",\n" +
            "\t\t\t\"status\": 1,\n" +
            "\t\t\t\"billingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"shippingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"subTotal\": 3434,\n" +
            "\t\t\t\"total\": 3434\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5ab4d7eb32d8ddaf71aedd8b\",\n" +
            "\t\t\t\"orderNo\": \"weweNaNwewe\",\n" +
            "\t\t\t\"items\": [{\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": \"5ab4bdbf2b2e965f83dffd4c\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4c081ecec78593f7e1f0a\",\n" +
            "\t\t\t\t\"uom\": \"5aab514a1f107f130f76b9ba\",\n" +
            "\t\t\t\t\"price\": 100,\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"productId\": \"5ab4c5558df53162932afeba\",\n" +
            "\t\t\t\t\"inventoryId\": \"5ab4d1dff8575a6764daed50\",\n" +
            "\t\t\t\t\"uom\": \"5aab51521f107f130f76b9bb\",\n" +
            "\t\t\t\t\"price\": 3434,\n" +
            "\t\t\t\t\"inStock\": true\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"userId\": \"5a85128b9b6d319e2d36bc46\",\n" +
            "\t\t\t\"status\": 1,\n" +
            "\t\t\t\"billingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"shippingAddress\": \"14ce5d51-27c4-4e57-829f-a5f0e8dad15c\",\n" +
            "\t\t\t\"subTotal\": 3434,\n" +
            "\t\t\t\"total\": 3434\n" +
            "\t\t}]\n" +
            "\t}\n" +
            "}";

    /**
     * Shop listing body whose data holds a list of eighteen entries, then count and lastSyncDate.
     * Each entry names a product and productCategory by id and has a wholesalePrice with price,
     * quantity, discount and one uom id. isSponsored is missing from some entries, so code that
     * reads this text has to handle an absent key as well as true or false. Some wholesalePrice
     * values are written as JSON strings instead of numbers, in the third entry and in the last.
     * Unlike the final constants, this field is not final.
     */
    public static String SHOP_LIST = "{\n" +
            "\t\"code\": \"OK\",\n" +
            "\t\"message\": \"Operation is successfully executed\",\n" +
            "\t\"data\": {\n" +
            "\t\t\"list\": [{\n" +
            "\t\t\t\"id\": \"5a840c24dc210ac420ecbdeb\",\n" +
            "\t\t\t\"product\": \"5a801cf11207ceef5adcebac\",\n" +
            "\t\t\t\"productCategory\": \"5a801cf11207ceef5adcebaa\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 24,\n" +
            "\t\t\t\t\"quantity\": 12,\n" +
            "\t\t\t\t\"discount\": 21,\n" +
            "\t\t\t\t\"uom\": \"5a80192c4bab01791cf85c05\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"createdAt\": \"2018-02-14T10:15:00.903Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-14T11:00:56.939Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a840c26dc210ac420ecbdec\",\n" +
            "\t\t\t\"product\": \"5a801be8d403df4559ba10a9\",\n" +
            "\t\t\t\"productCategory\": \"5a801be8d403df4559ba10a7\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 32,\n" +
            "\t\t\t\t\"quantity\": 32,\n" +
            "\t\t\t\t\"discount\": 23,\n" +
            "\t\t\t\t\"uom\": \"5a8019374bab01791cf85c07\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-14T10:15:02.101Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-21T11:41:41.617Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a840e23dc210ac420ecbdef\",\n" +
            "\t\t\t\"product\": \"5a801cd1610234b15a2a3d4b\",\n" +
            "\t\t\t\"productCategory\": \"5a801cd1610234b15a2a3d49\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 3,\n" +
            "\t\t\t\t\"quantity\": \"2\",\n" +
            "\t\t\t\t\"discount\": 3,\n" +
            "\t\t\t\t\"uom\": \"5a8019304bab01791cf85c06\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"createdAt\": \"2018-02-14T10:23:31.752Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-14T10:23:31.752Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a4aa8882a9e410d72a484\",\n" +
            "\t\t\t\"product\": \"5a85524a21c74a49128b1006\",\n" +
            "\t\t\t\"productCategory\": \"5a56f5c7201c23c811ceef86\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 13,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"discount\": 3,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T03:55:20.362Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a4aac882a9e410d72a485\",\n" +
            "\t\t\t\"product\": \"5a7039b155cb5ec54d67a83f\",\n" +
            "\t\t\t\"productCategory\": \"5a56f5c7201c23c811ceef86\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 31,\n" +
            "\t\t\t\t\"quantity\": 13,\n" +
            "\t\t\t\t\"discount\": 33,\n" +
            "\t\t\t\t\"uom\": \"5a655c93e7888e240c3e441e\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T03:55:24.974Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a6873c477408c29bc319d\",\n" +
            "\t\t\t\"product\": \"5a8a67a2c9303acd21889115\",\n" +
            "\t\t\t\"productCategory\": \"5a8a669bc9303acd2188910f\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 25,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"discount\": 3,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:02:27.966Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a6966c9303acd21889124\",\n" +
            "\t\t\t\"product\": \"5a8a68a0c9303acd2188911d\",\n" +
            "\t\t\t\"productCategory\": \"5a8a67fec9303acd21889117\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 80,\n" +
            "\t\t\t\t\"quantity\": 3,\n" +
            "\t\t\t\t\"discount\": 8,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:06:30.062Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a696fc9303acd21889125\",\n" +
            "\t\t\t\"product\": \"5a8a6890c9303acd2188911c\",\n" +
            "\t\t\t\"productCategory\": \"5a8a67fec9303acd21889117\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 50,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"discount\": 4,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:06:39.741Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a697fc9303acd21889127\",\n" +
            "\t\t\t\"product\": \"5a8a6862c9303acd2188911a\",\n" +
            "\t\t\t\"productCategory\": \"5a8a67fec9303acd21889117\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 100,\n" +
            "\t\t\t\t\"quantity\": 5,\n" +
            "\t\t\t\t\"discount\": 8,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:06:55.524Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a6985c9303acd21889128\",\n" +
            "\t\t\t\"product\": \"5a8a6852c9303acd21889119\",\n" +
            "\t\t\t\"productCategory\": \"5a8a67fec9303acd21889117\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 10,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"discount\": 2,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:07:01.077Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a698fc9303acd2188912a\",\n" +
            "\t\t\t\"product\": \"5a8a67dec9303acd21889116\",\n" +
            "\t\t\t\"productCategory\": \"5a8a669bc9303acd2188910f\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 20,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"discount\": 2,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:07:11.786Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a69a7c9303acd2188912b\",\n" +
            "\t\t\t\"product\": \"5a8a678ac9303acd21889114\",\n" +
            "\t\t\t\"productCategory\": \"5a8a669bc9303acd2188910f\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 20,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"discount\": 3,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:07:35.291Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a69acc9303acd2188912c\",\n" +
            "\t\t\t\"product\": \"5a8a6772c9303acd21889113\",\n" +
            "\t\t\t\"productCategory\": \"5a8a669bc9303acd2188910f\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 10,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"discount\": 1,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:07:40.516Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a69b2c9303acd2188912d\",\n" +
            "\t\t\t\"product\": \"5a8a6760c9303acd21889112\",\n" +
            "\t\t\t\"productCategory\": \"5a8a669bc9303acd2188910f\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 50,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"discount\": 2,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:07:46.941Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8a69b8c9303acd2188912e\",\n" +
            "\t\t\t\"product\": \"5a8a672cc9303acd21889111\",\n" +
            "\t\t\t\"productCategory\": \"5a8a669bc9303acd2188910f\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 30,\n" +
            "\t\t\t\t\"quantity\": 4,\n" +
            "\t\t\t\t\"discount\": 4,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-19T06:07:52.064Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8e5abf86c32f322dfe4c20\",\n" +
            "\t\t\t\"product\": \"5a8a6879c9303acd2188911b\",\n" +
            "\t\t\t\"productCategory\": \"5a8a67fec9303acd21889117\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 10,\n" +
            "\t\t\t\t\"quantity\": 2,\n" +
            "\t\t\t\t\"discount\": 3,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-22T05:53:03.344Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8e5abf86c32f322dfe4c21\",\n" +
            "\t\t\t\"product\": \"5a8a6840c9303acd21889118\",\n" +
            "\t\t\t\"productCategory\": \"5a8a67fec9303acd21889117\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": 12,\n" +
            "\t\t\t\t\"quantity\": 1,\n" +
            "\t\t\t\t\"discount\": 1,\n" +
            "\t\t\t\t\"uom\": \"5a655c57e7888e240c3e441d\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": false,\n" +
            "\t\t\t\"createdAt\": \"2018-02-22T05:53:03.348Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T07:26:36.248Z\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"5a8ea93a86c32f322dfe4c2b\",\n" +
            "\t\t\t\"product\": \"5a8a68c9c9303acd21889120\",\n" +
            "\t\t\t\"productCategory\": \"5a8a67fec9303acd21889117\",\n" +
            "\t\t\t\"wholesalePrice\": {\n" +
            "\t\t\t\t\"price\": \"\",\n" +
            "\t\t\t\t\"quantity\": \"\",\n" +
            "\t\t\t\t\"discount\": \"\",\n" +
            "\t\t\t\t\"uom\": \"5a755c65aab0049b39bb2bd7\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"isSponsored\": true,\n" +
            "\t\t\t\"createdAt\": \"2018-02-22T11:27:54.479Z\",\n" +
            "\t\t\t\"updatedAt\": \"2018-02-22T11:27:54.479Z\"\n" +
            "\t\t}],\n" +
            "\t\t\"count\": 0,\n" +
            "\t\t\"lastSyncDate\": \"2018-02-23T05:03:06.369Z\"\n" +
            "\t}\n" +
            "}";


    /**
     * Minimal person list: data holds seven objects that each have only an id and a name, followed
     * by a count of 7 that equals the list length. It is indented with four spaces, not tabs,
     * which changes nothing once parsed. Like SHOP_LIST, the field is not final, so any code with
     * access can replace the whole string.
     */
    public static String FARMER_RES = "{\n" +
            "    \"code\": \"OK\",\n" +
            "    \"message\": \"Operation is successfully executed\",\n" +
            "    \"data\": {\n" +
            "        \"list\": [\n" +
            "            {\n" +
            "                \"id\": \"5a83b2fb5cc8ce4214c8efec\",\n" +
            "                \"name\": \"Mark Doe\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a7437119cef17af58097077\",\n" +
            "                \"name\": \"DavidBrown\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a74358d14334a1b4f5a0620\",\n" +
            "                \"name\": \"TestoTesto\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a73fd1714334a1b4f5a060b\",\n" +
            "                \"name\": \"RoeRoe\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a5ddae18fccddc2429e533d\",\n" +
            "                \"name\": \"HarryPorter\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a5dd06aa28128133474ada9\",\n" +
            "                \"name\": \"Alexander\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a58619b370afce807fa6121\",\n" +
            "                \"name\": \"ChrisKing\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"count\": 7\n" +
            "    }\n" +
            "}";



    /**
     * Product sync result. Besides lastSyncDate, list and count, data carries a stored array and
     * an errors array of id and deviceId pairs. Here the single stored entry, the single error
     * entry and the single list entry share the same id and deviceId, and count is 1, which
     * matches the list length. The list entry carries wholesalePrice and retailPrice blocks whose
     * price is a quoted two-decimal string, while quantity, moq and avgRating are plain numbers.
     * priceQuantity pairs a uom id with a numeric value, and location is a GeoJSON Point.
     */
    public static final String RESPONCE_PRODUCT_SYNC="{\n" +
            "    \"code\": \"OK\",\n" +
            "    \"message\": \"Success.\",\n" +
            "    \"data\": {\n" +
            "        \"lastSyncDate\": \"2018-02-10T09:19:55.036Z\",\n" +
            "        \"stored\": [\n" +
            "            {\n" +
            "                \"id\": \"5a7eab8b9592f0182a3f1dc5\",\n" +
            "                \"deviceId\": \"ed59350a-03da-4dc3-8583-4f51763afcf3\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"errors\": [\n" +
            "          {\n" +
            "                \"id\": \"5a7eab8b9592f0182a3f1dc5\",\n" +
            "                \"deviceId\": \"ed59350a-03da-4dc3-8583-4f51763afcf3\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"list\": [\n" +
            "            {\n" +
            "                \"id\": \"5a7eab8b9592f0182a3f1dc5\",\n" +
            "                \"productId\": \"5a703687d2a3c75e4ac13084\",\n" +
            "                \"categoryId\": \"5a703687d2a3c75e4ac13084\",\n" +
            "                \"moq\": 46449,\n" +
            "                \"priceQuantity\": {\n" +
            "                    \"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "                    \"value\": 49422\n" +
            "                },\n" +
            "                \"description\": \"Indian Rupee Ngultrum\",\n" +
            "                \"wholesalePrice\": {\n" +
            "                    \"price\": \"824.00\",\n" +
            "                    \"quantity\": 47261,\n" +
            "                    \"uom\": \"5a655c57e7888e240c3e441d\",\n" +
            "                    \"moq\": 21506\n" +
            "                },\n" +
            "                \"retailPrice\": {\n" +
            "                    \"price\": \"870.00\",\n" +
            "                    \"quantity\": 37446,\n" +
            "                    \"uom\": \"5a655c93e7888e240c3e441e\",\n" +
            "                    \"moq\": 83035\n" +
            "                },\n" +
            "                \"location\": {\n" +
            "                    \"type\": \"Point\",\n" +
            "                    \"coordinates\": [\n" +
            "                        125.0279,\n" +
            "                        37.2802\n" +
            "                    ]\n" +
            "                },\n" +
            "                \"avgRating\": 74337,\n" +
            "                \"createdAt\": \"2018-02-10T08:21:31.082Z\",\n" +
            "                \"updatedAt\": \"2018-02-10T09:19:55.040Z\",\n" +
            "                \"deviceId\": \"ed59350a-03da-4dc3-8583-4f51763afcf3\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"count\": 1\n" +
            "    }\n" +
            "}";




    /**
     * Product catalogue body. Its data uses syncDate, not lastSyncDate, and holds a products array
     * of five and a productCategory array of four instead of list and count. A product's category
     * field holds the id of a productCategory entry, so the two arrays join on that id. Two
     * products point to the first category and two to the second, and the fourth category is
     * referenced by none. Attachments give an image path, a type and an isPrimary flag. A
     * category's photo and description may be absent, and sortingSequence is either a number or
     * null.
     */
    public static final String RESPOCE_PRODUCT = "{\n" +
            "    \"code\": \"OK\",\n" +
            "    \"message\": \"Success.\",\n" +
            "    \"data\": {\n" +
            "        \"syncDate\": \"2018-02-09T04:32:22.775Z\",\n" +
            "        \"products\": [\n" +
            "            {\n" +
            "                \"id\": \"5a703687d2a3c75e4ac13084\",\n" +
            "                \"type\": 2,\n" +
            "                \"name\": \"Simala Mirch\",\n" +
            "                \"category\": \"5a56edef25f99f8a143c77be\",\n" +
            "                \"sku\": \"SK4\",\n" +
            "                \"attachments\": [\n" +
            "                    {\n" +
            "                        \"path\": \"images/product/capsicum1212-48c6b918-9ae4-44fd-977d-a5f12d291c7e.png\",\n" +
            "                        \"type\": 1,\n" +
            "                        \"isPrimary\": true\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"tags\": [],\n" +
            "                \"baseMOQ\": 1,\n" +
            "                \"baseProperties\": [],\n" +
            "                \"isActive\": true,\n" +
            "                \"createdAt\": \"2018-01-30T09:10:31.606Z\",\n" +
            "                \"updatedAt\": \"2018-02-03T03:17:55.849Z\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a70399855cb5ec54d67a83e\",\n" +
            "                \"type\": 1,\n" +
            "                \"name\": \"hafus\",\n" +
            "                \"category\": \"5a56f5c7201c23c811ceef86\",\n" +
            "                \"sku\": \"SK3\",\n" +
            "                \"attachments\": [\n" +
            "                    {\n" +
            "                        \"path\": \"images/product/mango2-100x100-32040da1-4319-4e95-a3e6-d2320e35ff84.png\",\n" +
            "                        \"type\": 1,\n" +
            "                        \"isPrimary\": true\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"tags\": [],\n" +
            "                \"baseMOQ\": 1,\n" +
            "                \"baseProperties\": [],\n" +
            "                \"isActive\": true,\n" +
            "                \"createdAt\": \"2018-01-30T09:23:36.327Z\",\n" +
            "                \"updatedAt\": \"2018-02-03T03:17:19.789Z\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a703c07cf868c3850d2c2d2\",\n" +
            "                \"type\": 1,\n" +
            "                \"name\": \"Pineple Class 1\",\n" +
            "                \"category\": \"5a703a95cf868c3850d2c2d1\",\n" +
            "                \"sku\": \"SK1\",\n" +
            "                \"attachments\": [\n" +
            "                    {\n" +
            "                        \"path\": \"images/product/Pineapple-mwi6b4qsygh5ggeb9z5lrnt0j3rl8hlncntfw0fqp4-33624b6d-4aab-48ad-9064-82de079e2038.png\",\n" +
            "                        \"type\": 1,\n" +
            "                        \"isPrimary\": true\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"tags\": [],\n" +
            "                \"baseMOQ\": 1,\n" +
            "                \"baseProperties\": [],\n" +
            "                \"isActive\": true,\n" +
            "                \"createdAt\": \"2018-01-30T09:33:59.307Z\",\n" +
            "                \"updatedAt\": \"2018-02-03T03:17:03.308Z\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a66c800b7eeddcc055113cb\",\n" +
            "                \"type\": 2,\n" +
            "                \"name\": \"Chilli Class 1\",\n" +
            "                \"category\": \"5a56edef25f99f8a143c77be\",\n" +
            "                \"sku\": \"SK5\",\n" +
            "                \"attachments\": [\n" +
            "                    {\n" +
            "                        \"path\": \"images/product/TADAPPALLY (BIG & LONG)-100x100-8348ad3b-5622-4d49-9524-fa7e291d0e03.png\",\n" +
            "                        \"type\": 1,\n" +
            "                        \"isPrimary\": true\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"tags\": [],\n" +
            "                \"baseMOQ\": 1,\n" +
            "                \"baseProperties\": [\n" +
            "                    {\n" +
            "                        \"key\": \"color\",\n" +
            "                        \"value\": \"red\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"isActive\": true,\n" +
            "                \"createdAt\": \"2018-01-23T05:28:32.975Z\",\n" +
            "                \"updatedAt\": \"2018-02-03T03:17:45.086Z\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a7039b155cb5ec54d67a83f\",\n" +
            "                \"type\": 1,\n" +
            "                \"name\": \"Kesar\",\n" +
            "                \"category\": \"5a56f5c7201c23c811ceef86\",\n" +
            "                \"sku\": \"SK2\",\n" +
            "                \"attachments\": [\n" +
            "                    {\n" +
            "                        \"path\": \"images/product/mango1-250x250-202d0617-ca71-4885-8835-19a78c3f33c8.png\",\n" +
            "                        \"type\": 1,\n" +
            "                        \"isPrimary\": true\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"tags\": [],\n" +
            "                \"baseMOQ\": 1,\n" +
            "                \"baseProperties\": [],\n" +
            "                \"isActive\": true,\n" +
            "                \"createdAt\": \"2018-01-30T09:24:01.315Z\",\n" +
            "                \"updatedAt\": \"2018-02-03T03:17:12.045Z\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"productCategory\": [\n" +
            "            {\n" +
            "                \"id\": \"5a56edef25f99f8a143c77be\",\n" +
            "                \"name\": \"Chilli\",\n" +
            "                \"normalizeName\": \"test1\",\n" +
            "                \"description\": \"\",\n" +
            "                \"isActive\": true,\n" +
            "                \"sortingSequence\": 3,\n" +
            "                \"photo\": {\n" +
            "                    \"path\": \"images/category/download-53f71304-1ff2-4667-8675-69d5c3871ae3.png\"\n" +
            "                },\n" +
            "                \"createdAt\": \"2018-01-11T04:54:07.830Z\",\n" +
            "                \"updatedAt\": \"2018-01-30T09:06:02.707Z\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a56f5c7201c23c811ceef86\",\n" +
            "                \"name\": \"Mango\",\n" +
            "                \"normalizeName\": \"watch\",\n" +
            "                \"description\": \"watch\",\n" +
            "                \"isActive\": true,\n" +
            "                \"sortingSequence\": 1,\n" +
            "                \"createdAt\": \"2018-01-11T05:27:35.277Z\",\n" +
            "                \"updatedAt\": \"2018-01-30T09:27:08.355Z\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a703a95cf868c3850d2c2d1\",\n" +
            "                \"name\": \"Pineple\",\n" +
            "                \"normalizeName\": \"pineple\",\n" +
            "                \"isActive\": true,\n" +
            "                \"sortingSequence\": null,\n" +
            "                \"photo\": {\n" +
            "                    \"path\": \"images/category/download (1)-57db3a4f-fce4-4a94-983f-0fc22dc3966c.jpeg\"\n" +
            "                },\n" +
            "                \"createdAt\": \"2018-01-30T09:27:49.841Z\",\n" +
            "                \"updatedAt\": \"2018-01-30T09:27:52.770Z\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"5a7190cc24b0d8302fe59b78\",\n" +
            "                \"name\": \"apple\",\n" +
            "                \"normalizeName\": \"apple\",\n" +
            "                \"isActive\": true,\n" +
            "                \"sortingSequence\": null,\n" +
            "                \"photo\": {\n" +
            "                    \"path\": \"images/category/avtar-user-566318a5-6560-43af-abde-31e966e0ceb7.jpg\"\n" +
            "                },\n" +
            "                \"createdAt\": \"2018-01-31T09:47:56.485Z\",\n" +
            "                \"updatedAt\": \"2018-01-31T09:47:56.485Z\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";
    /**
     * Inventory for one owner, written with no indentation and ending in a trailing \n after the
     * last brace, which JSON parsing ignores. data has a list of three inventory records, and each
     * record's ownerId is an id string. data also has its own ownerId, which is a full user object
     * instead of a string. Its id equals the ownerId of every record, so the records can be
     * matched to that profile. The profile holds arrays of emails, mobiles and addressBook
     * entries, each marked with isPrimary, plus an empty photo object. There is no count field,
     * and the field is not final.
     */
    public static String FARMER_INVENTORY="{\n" +
            "\"code\": \"OK\",\n" +
            "\"message\": \"Operation is successfully executed\",\n" +
            "\"data\": {\n" +
            "\"list\": [{\n" +
            "\"productId\": \"5ab4e010b89b116ee69bc40c\",\n" +
            "\"categoryId\": \"5ab4e010b89b116ee69bc40a\",\n" +
            "\"ownerId\": \"5ae97c9780517c49c174a8f3\",\n" +
            "\"deviceId\": \"0e6294f3-c3b3-4bf6-99dc-c848e00b2050\",\n" +
            "\"location\": {\n" +
            "\"type\": \"Point\",\n" +
            "\"coordinates\": [\n" +
            "72.83106070000008,\n" +
            "21.1702401]\n" +
            "},\n" +
            "\"wholesalePrice\": {\n" +
            "\"price\": 2,\n" +
            "\"quantity\": 600,\n" +
            "\"priceUom\": \"5a755c65aab0049b39bb2bd7\",\n" +
            "\"quantityUom\": \"5a755c65aab0049b39bb2bd7\"\n" +
            "},\n" +
            "\"createdAt\": \"2018-05-02T08:54:34.774Z\",\n" +
            "\"updatedAt\": \"2018-05-02T11:13:38.519Z\",\n" +
            "\"id\": \"5ae97cca80517c49c174a8f7\"\n" +
            "}, {\n" +
            "\"productId\": \"5ae6dc84dddcf73520defbf0\",\n" +
            "\"categoryId\": \"5ab4e1fe7263ed708059ec84\",\n" +
            "\"ownerId\": \"5ae97c9780517c49c174a8f3\",\n" +
            "\"deviceId\": \"d316a219-4ed5-496d-b867-18ca196de81a\",\n" +
            "\"location\": {\n" +
            "\"type\": \"Point\",\n" +
            "\"coordinates\": [\n" +
            "72.83106070000008,\n" +
            "21.1702401]\n" +
            "},\n" +
            "\"wholesalePrice\": {\n" +
            "\"price\": 50,\n" +
            "\"quantity\": 5000,\n" +
            "\"priceUom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\"quantityUom\": \"5a655c57e7888e240c3e441d\"\n" +
            "},\n" +
            "\"createdAt\": \"2018-05-02T09:27:35.060Z\",\n" +
            "\"updatedAt\": \"2018-05-02T11:13:38.520Z\",\n" +
            "\"id\": \"5ae9848780517c49c174a909\"\n" +
            "}, {\n" +
            "\"productId\": \"5ae6e023dddcf73520defc0a\",\n" +
            "\"categoryId\": \"5ab633e96f10fa4071d99a17\",\n" +
            "\"ownerId\": \"5ae97c9780517c49c174a8f3\",\n" +
            "\"deviceId\": \"07e8d057-20e2-4826-8549-ae83f7d2bcf8\",\n" +
            "\"location\": {\n" +
            "\"type\": \"Point\",\n" +
            "\"coordinates\": [\n" +
            "72.83106070000008,\n" +
            "21.1702401]\n" +
            "},\n" +
            "\"wholesalePrice\": {\n" +
            "\"price\": 0.1,\n" +
            "\"quantity\": 1000000,\n" +
            "\"priceUom\": \"5a655c57e7888e240c3e441d\",\n" +
            "\"quantityUom\": \"5a655c57e7888e240c3e441d\"\n" +
            "},\n" +
            "\"createdAt\": \"2018-05-02T11:13:11.220Z\",\n" +
            "\"updatedAt\": \"2018-05-02T11:13:38.520Z\",\n" +
            "\"id\": \"5ae99d4780517c49c174a925\"\n" +
            "}],\n" +
            "\"ownerId\": {\n" +
            "\"type\": 5,\n" +
            "\"id\": \"5ae97c9780517c49c174a8f3\",\n" +
            "\"firstName\": \"Sam\",\n" +
            "\"lastName\": \"Smith\",\n" +
            "\"userName\": \"samsmith\",\n" +
            "\"gender\": 1,\n" +
            "\"emails\": [{\n" +
            "\"email\": \"samsmith@example.com\",\n" +
            "\"isPrimary\": true\n" +
            "}],\n" +
            "\"mobiles\": [{\n" +
            "\"isPrimary\": true,\n" +
            "\"mobile\": \"00000000000\",\n" +
            "\"countryCode\": \"91\"\n" +
            "}],\n" +
            "\"isActive\": true,\n" +
            "\"name\": \"Sam Smith\",\n" +
            "\"createdAt\": \"2018-05-02T08:53:43.943Z\",\n" +
            "\"updatedAt\": \"2018-05-10T05:18:24.059Z\",\n" +
            "\"addedBy\": \"5a59ec45f35cb4780e55968e\",\n" +
            "\"updatedBy\": \"5a59ec45f35cb4780e55968e\",\n" +
            "\"status\": 3,\n" +
            "\"preferredLang\": \"5a5f170ed1c9b9fc08667a7d\",\n" +
            "\"addressBook\": [{\n" +
            "\"zipCode\": \"395003\",\n" +
            "\"addressType\": 4,\n" +
            "\"country\": \"India\",\n" +
            "\"state\": \"Gujarat\",\n" +
            "\"city\": \"Surat\",\n" +
            "\"line1\": \"23123, 123123\",\n" +
            "\"line2\": \"Surat, Gujarat, India, 395003\",\n" +
            "\"location\": {\n" +
            "\"type\": \"Point\",\n" +
            "\"coordinates\": [\n" +
            "72.83106070000008,\n" +
            "21.1702401]\n" +
            "},\n" +
            "\"doorNo\": \"23123\",\n" +
            "\"streetName\": \"123123\",\n" +
            "\"isPrimary\": true,\n" +
            "\"addressId\": \"d611f7b5-cb46-49f1-b293-ce503020b73c\",\n" +
            "\"fullAddress\": \"23123, 123123, Surat, Gujarat, India, 395003, Surat, Gujarat, India, 395003\"\n" +
            "}],\n" +
            "\"photo\": {},\n" +
            "\"lastLoginDate\": \"2018-05-10T06:11:37.972Z\",\n" +
            "\"onlineStatus\": 1\n" +
            "}\n" +
            "}\n" +
            "}\n";


}
