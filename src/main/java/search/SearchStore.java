/*
 * Finds stored categories by title substring with a LIKE query on the DaoSession. The daoSession
 * field must be set before search is called.
 */
package search;

import com.renvato.wallpaper.soccer.model.CategoryDao;
import com.renvato.wallpaper.soccer.model.DaoSession;

import java.util.List;

/** Searches the stored categories; SearchActivity creates the one instance on the App's DaoSession. */
public class SearchStore {
    public static SearchStore instance;
    public DaoSession daoSession;

    /** Stored categories whose title contains the query, in any (ASCII) case. */
    public List search(String query) {
        // The query is wrapped as %query%, so "ball" matches "Football". A % or _ typed by the
        // user also acts as a wildcard.
        return daoSession.getCategoryDao().queryBuilder()
                .where(CategoryDao.Properties.Title.like("%" + query + "%")).list();
    }
}
