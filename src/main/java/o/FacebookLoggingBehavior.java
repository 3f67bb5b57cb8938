/*
 * Eight logging categories: requests, access tokens, raw responses, cache, app events, developer
 * errors, and Graph API debug warnings and info.
 */
package o;

/**
 * Order matters wherever the ordinal is used; add new constants at the end.
 */
public enum FacebookLoggingBehavior {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO
}
