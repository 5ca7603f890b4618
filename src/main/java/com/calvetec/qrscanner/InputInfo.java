/*
 * Empty marker interface with no methods; implementers gain only the type.
 */
package com.calvetec.qrscanner;

public interface InputInfo {
}
