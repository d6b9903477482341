package ads

/** The rewarded-cast allowance under the name the Google Photos screen reads. */
typealias RewardsAdObject = app.ads2.CastingRewards
