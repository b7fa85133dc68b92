/*
 * Static entry points for reading and writing the holder and favorite tables. Each call starts one
 * AsyncTask on the given SQLiteDatabase. The callback may be null; otherwise it gets onStart
 * before the background work and onResult after it. Queries deliver the rows they read, while the
 * shown write tasks deliver null.
 */
package com.garmevio.pokemap.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garmevio.pokemap.entity.FavoriteEntity;
import com.garmevio.pokemap.entity.PokemonHolderEntity;

import java.util.List;

import org.litepal.crud.DataSupport;

public class DatabaseUtil {
    /**
     * These names match the lowercased entity class names.
     */
    public static final String HOLDER_TABLE = "pokemonholderentity";
    public static final String FAVORITE_TABLE = "favoriteentity";
    public void init() {
    }

    public static void queryAllHolders(Context context, SQLiteDatabase database,  DbCallback<PokemonHolderEntity> callback) {
        new HolderQueryTask(callback, database, context).execute();
    }

    public static void queryAllFavorites(SQLiteDatabase database,  DbCallback<FavoriteEntity> callback) {
        new FavoriteQueryTask(callback, database).execute();
    }

    /**
     * Shared by every task; T is the entity type the task works on, and onResult may receive null.
     */
    public interface DbCallback<T> {
        void onResult(List<T> result);

        void onStart();
    }

    public static void saveHolder(SQLiteDatabase db, PokemonHolderEntity holder, DbCallback<PokemonHolderEntity> callback) {
        new UpsertPokemonHolderTask(callback, holder, db).execute();
    }

    public static void saveFavorite(SQLiteDatabase db, FavoriteEntity entity, DbCallback<FavoriteEntity> callback) {
        new FavoriteSaveTask(callback, entity, db).execute();
    }

    /**
     * Clears the table and then saves each holder; the clearing and the saves run as queued tasks,
     * as HolderReplaceTask describes.
     */
    public static void replaceHolders(SQLiteDatabase db, List<PokemonHolderEntity> holders, DbCallback<PokemonHolderEntity> callback) {
        new HolderReplaceTask(callback, db, holders).execute();
    }

    public static void replaceFavorites(SQLiteDatabase db, List<FavoriteEntity> favorites, DbCallback<FavoriteEntity> callback) {
        new FavoriteReplaceTask(callback, db, favorites).execute();
    }

    public static void deleteHolder(SQLiteDatabase db, PokemonHolderEntity holderEntity, DbCallback<PokemonHolderEntity> callback) {
        // A null entity starts no task, so the callback gets neither onStart nor onResult.
        if (holderEntity != null)
            deleteHolderByKey(db, holderEntity.node_key, callback);
    }

    public static void deleteHoldersByKeys(SQLiteDatabase db, List<String> nodeKeys, DbCallback<PokemonHolderEntity> callback) {
        new DeletePokemonHoldersTask(callback, nodeKeys, db).execute();
    }

    public static void deleteHolderByKey(SQLiteDatabase db, String nodeKey, DbCallback<PokemonHolderEntity> callback) {
        new DeleteHolderByKeyTask(callback, nodeKey, db).execute();
    }

    public static void deleteFavorite(SQLiteDatabase db, FavoriteEntity entity, DbCallback<FavoriteEntity> callback) {
        // Favorites are deleted by pokemon_id, not by row id, and a null entity starts no task.
        if (entity != null)
            deleteFavoriteById(db, entity.pokemon_id, callback);
    }

    public static void deleteFavoriteById(SQLiteDatabase db, String pokemonId, DbCallback<FavoriteEntity> callback) {
        new DeleteFavoriteTask(callback, pokemonId, db).execute();
    }

    public static void deleteFavoritesByIds(SQLiteDatabase db, List<String> ids, DbCallback<FavoriteEntity> callback) {
        new DeleteFavoritesTask(callback, ids, db).execute();
    }

    /**
     * Removes every row of the named table; the table itself remains.
     */
    public static void deleteTable(SQLiteDatabase db, String tableName, DbCallback<DataSupport> callback) {
        new DeleteTableTask(callback, db, tableName).execute();
    }
}
