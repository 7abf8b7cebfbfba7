package request;

/**
 * Body of order/addOrder: the product to order.
 */
public class OrderRequest {
    public String productId;
}
