package com.misavan.cast.business.my.flag;

/**
 * Codes 100 to 105 must stay distinct. KEY_SCINECE is capitalised, unlike the other keys, and keys
 * match case-sensitively.
 */
public class FlagUtils {
    public final static int ACTIVITY_COOLLECT = 100;//活动收藏
    public final static int ACTIVITY_APPLY = 101;//活动申请
    public final static int ACTIVITY_REALASE = 102;//活动发布
    public final static int DECLARE_FLAG = 103;
    public final static int DECLARE_COLLECTION = 104;
    public final static int SCINECE_COLLECTION = 105;//科普收藏
    public final static String KEY_ACTIVITY = "activity";//活动
    public final static String KEY_DECLARE = "declare";
    public final static String KEY_SCINECE = "Science";//科普
}
