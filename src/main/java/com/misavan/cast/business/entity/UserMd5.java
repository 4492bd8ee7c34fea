/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.misavan.cast.business.entity;

public class UserMd5 {
}
