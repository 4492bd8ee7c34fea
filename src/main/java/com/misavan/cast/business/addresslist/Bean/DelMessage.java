package com.misavan.cast.business.addresslist.Bean;

/**
 * Description:删除通讯录实体类
 */

public class DelMessage {
}
