package com.misavan.cast.business.entity;

/**
 * The reply of the health platform login (the whole body, not a BaseResponse).
 */
public class LoginTaiZhou {
}
