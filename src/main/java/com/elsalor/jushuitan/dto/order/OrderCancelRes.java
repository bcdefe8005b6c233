/*
 * Order-cancel response type; it declares no fields, so it carries no data.
 */
package com.elsalor.jushuitan.dto.order;

public class OrderCancelRes {
}
