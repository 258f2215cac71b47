/*
 * Has no fields or methods, so instances carry no data.
 */
package com.talveren.greemall2.bean.request;

public class InvitationInfoRequest {
}
