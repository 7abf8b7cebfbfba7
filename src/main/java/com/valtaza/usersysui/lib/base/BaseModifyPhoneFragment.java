package com.valtaza.usersysui.lib.base;

/**
 * Changing the signed-in phone: a code goes to the new phone as in sign-in; once the change is
 * done (MultiCallback kind 12) the dialog closes and the page goes back.
 */
public abstract class BaseModifyPhoneFragment extends BasePhoneCodeFragment {
}
