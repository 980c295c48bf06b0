package com.drametor.houseapp.entity.home;

/**
 * Has no fields or methods, so it carries no data.
 */
public class RecommendEntiy {
}
