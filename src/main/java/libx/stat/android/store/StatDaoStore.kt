/*
 * Reads and writes StatData rows through a DAO fetched lazily from StatDbService. Inserts and
 * deletes are queued on one single-thread executor, so they run in submission order off the
 * caller's thread. getAllStatData runs on the caller's thread instead, so it may not see writes
 * that are still queued. All failures are logged and swallowed.
 */
package libx.stat.android.store

import libx.android.common.CommonLog
import libx.stat.android.LibxStatLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object StatDaoStore {
    /**
     * Stays null while StatDbService yields no session, so each later call retries the lookup.
     */
    private var statDataDao: StatDataDao? = null

    //创建或更新同一个线程池类操作DB，保证线程安全
    private var statStorePools: ExecutorService = Executors.newSingleThreadExecutor()

    private fun getStatDataDao(): StatDataDao? {
        if (statDataDao == null) {
            synchronized(this) {
                if (statDataDao == null) {
                    val daoSession = StatDbService.getDaoSession()
                    statDataDao = daoSession?.statDataDao
                }
            }
        }

        return statDataDao
    }


    fun deleteStatData(statDatas: List<StatData>?) {
        statStorePools.submit {
            try {
                val statDataDao = getStatDataDao()
                statDataDao?.deleteInTx(statDatas)
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
        }
    }

    fun getAllStatData(): List<StatData> {
        try {
            val statDataDao = getStatDataDao()
            statDataDao?.also {
                val queryBuilder = statDataDao.queryBuilder()
                // Each read returns at most 50 rows, lowest Key first.
                queryBuilder.orderAsc(StatDataDao.Properties.Key).limit(50)
                val datas = queryBuilder.list()
                return datas
            }
        } catch (e: Throwable) {
            LibxStatLog.e("getAllStatData", e)
        }
        // Reached when no DAO exists or the query throws; the caller gets an empty list.
        return ArrayList()
    }

    fun insertStatData(statData: StatData?) {
        statStorePools.submit {
            try {
                val statDataDao = getStatDataDao()
                statDataDao?.insertInTx(statData)
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
        }
    }
}
