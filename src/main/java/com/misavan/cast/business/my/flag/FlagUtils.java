package com.misavan.cast.business.my.flag;

/**
 * Codes 100 to 105 must stay distinct. KEY_SCIENCE is capitalised, unlike the other keys, and keys
 * match case-sensitively.
 */
public class FlagUtils {
    public final static int ACTIVITY_COLLECT = 100;//活动收藏
    public final static int ACTIVITY_APPLY = 101;//活动申请
    public final static int ACTIVITY_RELEASE = 102;//活动发布
    public final static int DECLARE_FLAG = 103;
    public final static int DECLARE_COLLECTION = 104;
    public final static int SCIENCE_COLLECTION = 105;//科普收藏
    public final static String KEY_ACTIVITY = "activity";//活动
    public final static String KEY_DECLARE = "declare";
    public final static String KEY_SCIENCE = "Science";//科普
}
