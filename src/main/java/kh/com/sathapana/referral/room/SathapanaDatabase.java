/*
 * Declares the Room database exposing a single SathapanaDao, with a volatile static slot for one
 * shared instance.
 */
package kh.com.sathapana.referral.room;

import androidx.room.RoomDatabase;

import dao.SathapanaDao;

public abstract class SathapanaDatabase extends RoomDatabase {

    public static volatile SathapanaDatabase INSTANCE;
    public static final Companion Companion = new Companion();

    public abstract SathapanaDao sathapanaDao();

    public static final class Companion {}

}
