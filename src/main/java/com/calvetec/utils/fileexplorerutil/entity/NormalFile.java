package com.calvetec.utils.fileexplorerutil.entity;

/**
 * Any other file, such as a document.
 */
public class NormalFile extends BaseFile {
}
