/*
 * Empty interface extending IIPRouterBase; it declares no methods of its own.
 */
package com.garlevel.base.iprouter.service;

public interface IIPRouterInfo extends IIPRouterBase{
}
