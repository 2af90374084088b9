package app.data;

/**
 * Source of the items an ItemAdapter shows.
 */
public interface ItemSource {
}
