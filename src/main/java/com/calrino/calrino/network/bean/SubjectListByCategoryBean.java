/*
 * Adds no fields or methods to MallIndexSubjectModuleBean, giving that shape a separate type name.
 */
package com.calrino.calrino.network.bean;

public class SubjectListByCategoryBean extends MallIndexSubjectModuleBean{
}
