/*
 * Opens the libxStat database once through StatOpenHelper, using the application context from
 * LibxStatService, and keeps one DaoMaster and one DaoSession. Each is created under a class lock
 * with a double null check, the master first because the session comes from it. Failures are
 * logged and null is returned, and the next call tries again.
 */
package libx.stat.android.store

import libx.stat.android.LibxStatLog
import libx.stat.android.LibxStatService

internal object StatDbService {
    private val LibxStatDbName = "libxStat"
    @Volatile
    private var daoMaster: DaoMaster? = null
    @Volatile
    private var daoSession: DaoSession? = null

    internal fun getDaoSession(): DaoSession? {
        if (daoMaster == null) {
            synchronized(this.javaClass) {
                if (daoMaster == null) {
                    try {
                        val cxt = LibxStatService.appContext
                        val devOpenHelper =
                            StatOpenHelper(cxt, LibxStatDbName, null)

                        // Getting the writable database opens the file on the calling thread.
                        daoMaster = DaoMaster(devOpenHelper.writableDatabase)
                    } catch (e: Throwable) {
                        LibxStatLog.e("getDaoMaster", e)
                    }
                }
            }
        }

        // If master creation failed, daoMaster?.newSession() leaves the session null.
        if (daoSession == null) {
            synchronized(this.javaClass) {
                if (daoSession == null) {
                    try {
                        // 通过DaoMaster的内部类:DaoSession 获取数据库对象，
                        // 该对象提供了许多 CURD 方法（create、update、remove） 。
                        daoSession = daoMaster?.newSession()
                    } catch (e: Throwable) {
                        LibxStatLog.e("getDaoSession", e)
                    }
                }
            }
        }
        return daoSession
    }


    internal fun init(): DaoSession? {
        return getDaoSession()
    }

}
