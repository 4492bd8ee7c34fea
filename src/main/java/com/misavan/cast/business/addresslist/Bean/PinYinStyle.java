/*
 * Serializable holder pairing a name's abbreviated and full pinyin spellings, both empty by
 * default.
 */
package com.misavan.cast.business.addresslist.Bean;

import java.io.Serializable;

public class PinYinStyle implements Serializable {
    /**
     * 简拼
     */
    public String briefnessSpell = "";
    /**
     * 全拼
     */
    public String completeSpell = "";

}
