package com.misavan.cast.business.login.ui;

import com.misavan.cast.business.my.ui.UserAgreementActivity;

/**
 * The agreement that the first-launch dialog links to: the same page as My's user agreement.
 */
public class XiYi2Activity extends UserAgreementActivity {
}
