/*
 * Checks how the three statistics loaders turn one shared leaderboard reply into table rows. Each
 * loader gets the same DataManager, an API answering with LEADERBOARD parsed into that loader's
 * response type, and schedulers that run at once, so blockingFirst returns the mapped list on the
 * test thread. The batting call also checks the URL it requested, read back from the shared urls
 * list. The bowling and fielding calls check which fields each skill fills, leaves empty or marks
 * with a dash.
 */
package com.pelrorex.europeancricket.statistics;

import static com.pelrorex.europeancricket.AppTestSupport.apiAnswering;
import static com.pelrorex.europeancricket.AppTestSupport.immediateSchedulers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBattingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsBowlingData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStatsFieldingData;
import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBattingResponse.StatsBattingResponseModel;
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBowlingResponse.StatsBowlingResponseModel;
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsFieldingResponse.StatsFieldingResponseModel;
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The rules the statistics table rests on: the stats URL, and each skill's figures in their own fields, ranked in the server's order. */
public class StatsMappingTest {

    /** One player with figures of every skill, then an entry the server left empty. */
    private static final String LEADERBOARD = "{\"leaderboard\": [{\"player_id\": \"7\", \"player_name\": \"Ann Lee\", \"team_id\": \"3\","
        + " \"team_short_name\": \"AAA\", \"matches_played\": \"2\", \"runs_scored\": \"90\", \"zeroes\": \"1\", \"overs\": \"4.0\","
        + " \"wickets\": \"3\", \"economy\": \"6.50\", \"most_maidens\": \"1\", \"most_catches\": \"2\", \"most_stumpings\": \"1\"}, null]}";

    /**
     * Collects, in order, the URLs the test API is asked for; only the first one, from the batting
     * call, is checked.
     */
    private final List<String> urls = new ArrayList<>();

    @Test
    public void eachSkillsFiguresLandInTheirOwnFieldsRankedInTheServersOrder() {
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activateFetched();
        DataManager dataManager = new DataManager(FirebaseRemoteConfig.getInstance());

        List<StatsListingCustomItemModel> batting = new GetStatsBattingData(dataManager, answering(StatsBattingResponseModel.class),
            immediateSchedulers()).getBattingStatsData("http://stats/", "batting?series_id={{series_id}}&stat_id=2", "1001").blockingFirst();
        assertEquals("http://stats/batting?series_id=1001&stat_id=2", urls.get(0));
        StatsListingCustomItemModel batter = batting.get(0);
        // Positions count from 1 in reply order, and the batting fields come from player_name,
        // team_id, team_short_name, matches_played, runs_scored and zeroes.
        assertEquals(Arrays.asList(1, "Ann Lee", "3", "AAA", "2", "90", "1"), Arrays.asList(batter.getPosition(), batter.getPlayerName(),
            batter.getTeamId(), batter.getTeamShortName(), batter.getMatchesPlayed(), batter.getRuns(), batter.getNumberOfDucks()));
        // The flag URL is built from team_id, so team "3" ends in /images/teams/3.png.
        assertTrue(batter.getTeamFlagUrl().endsWith("/images/teams/3.png"));
        StatsListingCustomItemModel empty = batting.get(1);
        // The null entry still takes a row, at position 2, with "-" in each text field checked.
        assertEquals(Arrays.asList(2, "-", "-", "-"), Arrays.asList(empty.getPosition(), empty.getPlayerName(), empty.getTeamId(), empty.getRuns()));

        StatsListingCustomItemModel bowler = new GetStatsBowlingData(dataManager, answering(StatsBowlingResponseModel.class),
            immediateSchedulers()).getBowlingStatsData("http://stats/", "bowling", "1001").blockingFirst().get(0);
        // A bowling row leaves the batting runs and fielding catches as "", marks the best
        // figures, which are absent from the reply, with "-", and takes maidens from most_maidens.
        assertEquals(Arrays.asList("", "4.0", "3", "6.50", "-", "1", ""), Arrays.asList(bowler.getRuns(), bowler.getOvers(), bowler.getWickets(),
            bowler.getEconomy(), bowler.getBestBowlingFigures(), bowler.getMaidens(), bowler.getCatches()));

        StatsListingCustomItemModel fielder = new GetStatsFieldingData(dataManager, answering(StatsFieldingResponseModel.class),
            immediateSchedulers()).getFieldingStatsData("http://stats/", "fielding", "1001").blockingFirst().get(0);
        // Fielding follows the same pattern: runs and maidens belong to other skills and are "",
        // catches and stumping come from most_catches and most_stumpings, and the absent run outs
        // and dismissals read "-".
        assertEquals(Arrays.asList("2", "", "", "2", "-", "1", "-"), Arrays.asList(fielder.getMatchesPlayed(), fielder.getRuns(),
            fielder.getMaidens(), fielder.getCatches(), fielder.getRunOuts(), fielder.getStumping(), fielder.getDismissals()));
    }

    private ApiSkeleton answering(Class<?> responseType) {
        // Parses the same LEADERBOARD into whichever response model is given, so one JSON body
        // serves all three skills.
        return apiAnswering(new Gson().fromJson(LEADERBOARD, responseType), urls);
    }
}
