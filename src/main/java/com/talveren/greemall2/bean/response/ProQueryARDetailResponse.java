/*
 * Declares no fields or methods, so instances carry no reply data.
 */
package com.talveren.greemall2.bean.response;

public class ProQueryARDetailResponse {
}
