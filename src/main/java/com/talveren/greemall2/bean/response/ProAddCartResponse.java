/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.talveren.greemall2.bean.response;

public class ProAddCartResponse {

}
