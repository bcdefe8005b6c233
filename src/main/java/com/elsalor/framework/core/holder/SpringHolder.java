/*
 * Spring hands the context to this component, which keeps it in a static field; the static getBean
 * lookups by name work only after that has happened.
 */
package com.elsalor.framework.core.holder;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * spring上下文holder
 */
@Component
public class SpringHolder implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(String name) {
        // The cast is unchecked, so a wrong target type fails at the caller.
        return (T) context.getBean(name);
    }
}
