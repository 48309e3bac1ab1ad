/*
 * Empty root interface that the other IP router service interfaces extend.
 */
package com.garlevel.base.iprouter.service;

public interface IIPRouterBase {
}
