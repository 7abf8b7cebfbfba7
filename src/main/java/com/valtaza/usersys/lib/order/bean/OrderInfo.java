package com.valtaza.usersys.lib.order.bean;

/**
 * An order as the order service created it.
 */
public class OrderInfo {
    public String orderNo;
    public String productId;
}
