package com.calvetec.utils.fileexplorerutil.entity;

/**
 * An image file.
 */
public class ImageFile extends BaseFile {
}
