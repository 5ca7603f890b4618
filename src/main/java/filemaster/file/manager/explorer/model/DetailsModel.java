/*
 * Empty class with no fields or methods of its own.
 */
package filemaster.file.manager.explorer.model;

public class DetailsModel {
}
