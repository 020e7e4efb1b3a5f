package libx.stat.android.store;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session over the stat database, holding its one DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final StatDataDao statDataDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig statDataDaoConfig = daoConfigMap.get(StatDataDao.class).clone();
        statDataDaoConfig.initIdentityScope(type);
        statDataDao = new StatDataDao(statDataDaoConfig, this);
        registerDao(StatData.class, statDataDao);
    }

    public StatDataDao getStatDataDao() {
        return statDataDao;
    }
}
