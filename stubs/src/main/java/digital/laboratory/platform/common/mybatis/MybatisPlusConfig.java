/*
 * Stand-in for the platform framework's MyBatis-Plus set-up (stubs/): paging, and the audit
 * columns of BaseEntity filled from the signed-in DLPUser and the clock.
 */
package digital.laboratory.platform.common.mybatis;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.provider.OAuth2Authentication;

import java.time.LocalDateTime;

@Configuration
public class MybatisPlusConfig implements MetaObjectHandler {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    @Override
    public void insertFill(MetaObject metaObject) {
        strictInsertFill(metaObject, "createBy", String.class, userId());
        strictInsertFill(metaObject, "createTime", LocalDateTime.class, LocalDateTime.now());
        updateFill(metaObject);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        setFieldValByName("updateBy", userId(), metaObject);
        setFieldValByName("updateTime", LocalDateTime.now(), metaObject);
    }

    private static String userId() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication instanceof OAuth2Authentication
                && authentication.getPrincipal() instanceof DLPUser) {
            return ((DLPUser) authentication.getPrincipal()).getId();
        }
        return null;
    }
}
