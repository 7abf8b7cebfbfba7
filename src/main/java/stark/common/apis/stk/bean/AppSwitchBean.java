package stark.common.apis.stk.bean;

/**
 * One app switch as the server sends it; value 0 means off.
 */
public class AppSwitchBean {
    public int value;
}
