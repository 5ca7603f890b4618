package com.calvetec.utils.fileexplorerutil.entity;

/**
 * A video file.
 */
public class VideoFile extends BaseFile {
}
