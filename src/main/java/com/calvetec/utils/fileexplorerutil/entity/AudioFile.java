package com.calvetec.utils.fileexplorerutil.entity;

/**
 * An audio file.
 */
public class AudioFile extends BaseFile {
}
